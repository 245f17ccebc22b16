/*
 * Fills SelectModelDialog's injected fields from two Dagger providers: a shared-preference
 * provider and a coroutine dispatcher qualified by AppDispatcher. create only stores the
 * providers. injectMembers asks each provider for a value on every call and passes it to the
 * static setters, which write the fields directly.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"})
@DaggerGenerated
public final class SelectModelDialog_MembersInjector implements MembersInjector<SelectModelDialog> {
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    private SelectModelDialog_MembersInjector(Provider<SharePreferenceProvider> provider, Provider<CoroutineDispatcher> provider2) {
        this.sharePreferenceProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static MembersInjector<SelectModelDialog> create(Provider<SharePreferenceProvider> provider, Provider<CoroutineDispatcher> provider2) {
        return new SelectModelDialog_MembersInjector(provider, provider2);
    }

    // The annotation records the target field's full name, so the setter stays matched to
    // SelectModelDialog.ioDispatcher; that field must stay non-private for the direct write to
    // compile.
    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.SelectModelDialog.ioDispatcher")
    public static void injectIoDispatcher(SelectModelDialog selectModelDialog, CoroutineDispatcher ioDispatcher) {
        selectModelDialog.ioDispatcher = ioDispatcher;
    }

    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.SelectModelDialog.sharePreferenceProvider")
    public static void injectSharePreferenceProvider(SelectModelDialog selectModelDialog, SharePreferenceProvider sharePreferenceProvider) {
        selectModelDialog.sharePreferenceProvider = sharePreferenceProvider;
    }

    @Override
    public void injectMembers(SelectModelDialog selectModelDialog) {
        // Each get() resolves its value at injection time, so the dialog receives whatever the
        // bound scope supplies. Preferences are set before the dispatcher.
        injectSharePreferenceProvider(selectModelDialog, this.sharePreferenceProvider.get());
        injectIoDispatcher(selectModelDialog, this.ioDispatcherProvider.get());
    }
}
