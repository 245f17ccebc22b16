/*
 * Builds SelectFileViewModel. It holds one provider per constructor argument; get pulls a value
 * from each and passes them to newInstance in constructor order. The two CoroutineDispatcher
 * providers are told apart only by position. Their order in create, the constructor and
 * newInstance must therefore match SelectFileViewModel's constructor, because a swap would still
 * compile but give the IO dispatcher to the main slot.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_file;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class SelectFileViewModel_Factory implements Factory<SelectFileViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider;

  private SelectFileViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.mainIntermediateDispatcherProvider = mainIntermediateDispatcherProvider;
  }

  @Override
  public SelectFileViewModel get() {
    // Each get builds a new view model and fetches all four dependencies anew.
    return newInstance(ioDispatcherProvider.get(), sharePreferenceProvider.get(), eventChannelProvider.get(), mainIntermediateDispatcherProvider.get());
  }

  public static SelectFileViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider) {
    return new SelectFileViewModel_Factory(ioDispatcherProvider, sharePreferenceProvider, eventChannelProvider, mainIntermediateDispatcherProvider);
  }

  /**
   * Lets callers construct the view model from plain values without any providers.
   */
  public static SelectFileViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SharePreferenceProvider sharePreferenceProvider,
      EventChannel eventChannel, CoroutineDispatcher mainIntermediateDispatcher) {
    return new SelectFileViewModel(ioDispatcher, sharePreferenceProvider, eventChannel, mainIntermediateDispatcher);
  }
}
