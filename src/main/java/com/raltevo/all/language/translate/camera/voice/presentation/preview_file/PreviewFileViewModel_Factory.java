/*
 * Builds PreviewFileViewModel from five providers. get pulls one fresh value from each provider
 * and hands them, in constructor order, to newInstance. The CoroutineDispatcher passed in is the
 * binding marked with the IoDispatcher qualifier. The empty ScopeMetadata means the factory keeps
 * no instance, so every get call constructs a new ViewModel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.preview_file;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;
import unnamed.RenderPdfPageByAndroidUseCase;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.IoDispatcher")
@DaggerGenerated
public final class PreviewFileViewModel_Factory implements Factory<PreviewFileViewModel> {
  private final Provider<EventChannel> eventChannelProvider;

  /**
   * Dispatcher bound under IoDispatcher, separate from the main dispatcher used by fragments.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<RenderPdfPageByAndroidUseCase> renderPdfPageByAndroidUseCaseProvider;

  /**
   * Handle for saved arguments and state, supplied by the ViewModel's component.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PreviewFileViewModel_Factory(Provider<EventChannel> eventChannelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<RenderPdfPageByAndroidUseCase> renderPdfPageByAndroidUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.eventChannelProvider = eventChannelProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.renderPdfPageByAndroidUseCaseProvider = renderPdfPageByAndroidUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PreviewFileViewModel get() {
    // Does no caching, so each call builds a new PreviewFileViewModel and calls every provider
    // once.
    return newInstance(eventChannelProvider.get(), ioDispatcherProvider.get(), sharePreferenceProvider.get(), renderPdfPageByAndroidUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PreviewFileViewModel_Factory create(Provider<EventChannel> eventChannelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<RenderPdfPageByAndroidUseCase> renderPdfPageByAndroidUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static entry point the component uses; the providers are stored, not called, until get runs.
    return new PreviewFileViewModel_Factory(eventChannelProvider, ioDispatcherProvider, sharePreferenceProvider, renderPdfPageByAndroidUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Argument order here must follow the PreviewFileViewModel constructor exactly, since the
   * arguments are forwarded unchanged.
   */
  public static PreviewFileViewModel newInstance(EventChannel eventChannel,
      CoroutineDispatcher ioDispatcher, SharePreferenceProvider sharePreferenceProvider,
      RenderPdfPageByAndroidUseCase renderPdfPageByAndroidUseCase, SavedStateHandle savedStateHandle) {
    return new PreviewFileViewModel(eventChannel, ioDispatcher, sharePreferenceProvider, renderPdfPageByAndroidUseCase, savedStateHandle);
  }
}
