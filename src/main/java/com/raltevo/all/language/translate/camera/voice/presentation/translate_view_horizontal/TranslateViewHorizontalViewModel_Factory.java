/*
 * Builds TranslateViewHorizontalViewModel from a provider of EventChannel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal;

import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TranslateViewHorizontalViewModel_Factory implements Factory<TranslateViewHorizontalViewModel> {
    private final Provider<EventChannel> eventChannelProvider;

    private TranslateViewHorizontalViewModel_Factory(Provider<EventChannel> eventChannelProvider) {
        this.eventChannelProvider = eventChannelProvider;
    }

    @Override
    public TranslateViewHorizontalViewModel get() {
        // Every call asks the provider for an EventChannel and constructs a new ViewModel, so two
        // calls give two ViewModels.
        return newInstance(eventChannelProvider.get());
    }

    public static TranslateViewHorizontalViewModel_Factory create(
            Provider<EventChannel> eventChannelProvider) {
        return new TranslateViewHorizontalViewModel_Factory(eventChannelProvider);
    }

    // Builds the ViewModel from a given EventChannel, with no provider involved.
    public static TranslateViewHorizontalViewModel newInstance(EventChannel eventChannel) {
        return new TranslateViewHorizontalViewModel(eventChannel);
    }
}
