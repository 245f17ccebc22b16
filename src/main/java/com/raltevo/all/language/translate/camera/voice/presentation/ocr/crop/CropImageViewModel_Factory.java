/*
 * Builds CropImageViewModel instances for Dagger from ten providers: a SavedStateHandle, cache and
 * URI image use cases, shared preferences, two text-from-bitmap use cases (one of them cloud
 * Firebase), a bitmap cache use case, a text capture image repository, a dispatcher and an event
 * channel. get() draws one value from every provider on each call and passes them, in the same
 * order, to newInstance. newInstance is the only place in this class that calls the constructor.
 * create() only stores the providers, so nothing is built until get() runs.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.CacheBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.SavedStateHandle;
import unnamed.TextCaptureImageRepository;
import unnamed.GetBitmapFromUriUseCase;
import unnamed.GetImageFromCacheUseCase;

/**
 * The empty ScopeMetadata means this binding is unscoped, so every get() builds a new view model.
 * The AppDispatcher qualifier marks the dispatcher dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class CropImageViewModel_Factory implements Factory<CropImageViewModel> {
  /**
   * Supplies the view model's saved state. Hilt's view model component binds it per view model, so
   * each instance gets its own handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetImageFromCacheUseCase> getImageFromCacheProvider;

  private final Provider<GetBitmapFromUriUseCase> getBitmapFromUriUseCaseProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider;

  private final Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider;

  private final Provider<CacheBitmapUseCase> cacheBitmapUseCaseProvider;

  private final Provider<TextCaptureImageRepository> textCaptureImageProvider;

  /**
   * Its value goes to the ioDispatcher parameter of newInstance. Which dispatcher that is depends
   * on the AppDispatcher-qualified binding.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<EventChannel> eventChannelProvider;

  /**
   * Private, so instances come only from create(). The providers are stored but not read.
   */
  private CropImageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetImageFromCacheUseCase> getImageFromCacheProvider,
      Provider<GetBitmapFromUriUseCase> getBitmapFromUriUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<CacheBitmapUseCase> cacheBitmapUseCaseProvider,
      Provider<TextCaptureImageRepository> textCaptureImageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EventChannel> eventChannelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getImageFromCacheProvider = getImageFromCacheProvider;
    this.getBitmapFromUriUseCaseProvider = getBitmapFromUriUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.getTextFromBitmapUseCaseProvider = getTextFromBitmapUseCaseProvider;
    this.getTextFromCloudFireBaseBitmapUseCaseProvider = getTextFromCloudFireBaseBitmapUseCaseProvider;
    this.cacheBitmapUseCaseProvider = cacheBitmapUseCaseProvider;
    this.textCaptureImageProvider = textCaptureImageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.eventChannelProvider = eventChannelProvider;
  }

  @Override
  public CropImageViewModel get() {
    // Every provider is queried afresh on each call. Whether two view models share a use case
    // therefore depends only on each provider's own scoping, not on this factory.
    return newInstance(savedStateHandleProvider.get(), getImageFromCacheProvider.get(), getBitmapFromUriUseCaseProvider.get(), sharePreferenceProvider.get(), getTextFromBitmapUseCaseProvider.get(), getTextFromCloudFireBaseBitmapUseCaseProvider.get(), cacheBitmapUseCaseProvider.get(), textCaptureImageProvider.get(), ioDispatcherProvider.get(), eventChannelProvider.get());
  }

  /**
   * Holding providers rather than values defers every dependency lookup until get() runs.
   */
  public static CropImageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetImageFromCacheUseCase> getImageFromCacheProvider,
      Provider<GetBitmapFromUriUseCase> getBitmapFromUriUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<CacheBitmapUseCase> cacheBitmapUseCaseProvider,
      Provider<TextCaptureImageRepository> textCaptureImageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EventChannel> eventChannelProvider) {
    return new CropImageViewModel_Factory(savedStateHandleProvider, getImageFromCacheProvider, getBitmapFromUriUseCaseProvider, sharePreferenceProvider, getTextFromBitmapUseCaseProvider, getTextFromCloudFireBaseBitmapUseCaseProvider, cacheBitmapUseCaseProvider, textCaptureImageProvider, ioDispatcherProvider, eventChannelProvider);
  }

  /**
   * A direct construction path that needs no providers. The sharePreference parameter receives the
   * SharePreferenceProvider object itself, not a provider of it.
   */
  public static CropImageViewModel newInstance(SavedStateHandle savedStateHandle,
      GetImageFromCacheUseCase getImageFromCacheUseCase,
      GetBitmapFromUriUseCase getBitmapFromUriUseCase, SharePreferenceProvider sharePreference,
      GetTextFromBitmapUseCase getTextFromBitmapUseCase,
      GetTextFromCloudFirebaseBitmapUseCase getTextFromCloudFirebaseBitmapUseCase,
      CacheBitmapUseCase cacheBitmapUseCase, TextCaptureImageRepository textCaptureImageRepository,
      CoroutineDispatcher ioDispatcher, EventChannel eventChannel) {
    // Arguments are forwarded unchanged, in declaration order, to the CropImageViewModel
    // constructor. No null checks happen here.
    return new CropImageViewModel(savedStateHandle, getImageFromCacheUseCase, getBitmapFromUriUseCase, sharePreference, getTextFromBitmapUseCase, getTextFromCloudFirebaseBitmapUseCase, cacheBitmapUseCase, textCaptureImageRepository, ioDispatcher, eventChannel);
  }
}
