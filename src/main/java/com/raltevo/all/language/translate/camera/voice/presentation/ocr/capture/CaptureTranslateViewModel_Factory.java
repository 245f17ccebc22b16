/*
 * Builds CaptureTranslateViewModel instances for Hilt's ViewModel map. create stores thirteen
 * providers, one per constructor argument. Each call to get asks every provider for a value and
 * passes the values in a fixed order to newInstance, which calls the ViewModel constructor.
 * Nothing is cached here, so every get yields a new ViewModel, and a failing provider surfaces as
 * an exception from get. Whenever a dependency is added or removed, the positional order in get,
 * create, newInstance and the constructor must stay aligned.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture;

import android.app.Application;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.RemoteOCRUseCase;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.ConfigRepository;
import unnamed.GetBitmapFromUriUseCase;
import unnamed.GetImageFromCacheUseCase;
import androidx.lifecycle.SavedStateHandle;
import unnamed.TextCaptureImageRepository;

/**
 * Empty scope metadata means the ViewModel binding is unscoped; the IoDispatcher qualifier marks
 * which CoroutineDispatcher is injected as ioDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.IoDispatcher")
@DaggerGenerated
public final class CaptureTranslateViewModel_Factory implements Factory<CaptureTranslateViewModel> {
  /**
   * One provider per ViewModel dependency; none is read until get runs, so a costly or failing
   * dependency is built only when a ViewModel is requested.
   */
  private final Provider<GetImageFromCacheUseCase> getImageFromCacheProvider;

  private final Provider<TextCaptureImageRepository> textCaptureImageProvider;

  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider;

  private final Provider<GetBitmapFromUriUseCase> getBitmapFromUriUseCaseProvider;

  private final Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  /**
   * Like the others, read fresh on each get, so every ViewModel receives the handle bound in the
   * component that asked for it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  /**
   * Holds the IoDispatcher-qualified dispatcher named in the class metadata, not an unqualified
   * one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The Application is supplied like the other dependencies and outlives any single screen.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RemoteOCRUseCase> ocrUseCaseProvider;

  /**
   * Private so instances come only from create; the arguments are stored unchanged, with no null
   * checks.
   */
  private CaptureTranslateViewModel_Factory(
      Provider<GetImageFromCacheUseCase> getImageFromCacheProvider,
      Provider<TextCaptureImageRepository> textCaptureImageProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetBitmapFromUriUseCase> getBitmapFromUriUseCaseProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Application> applicationProvider,
      Provider<RemoteOCRUseCase> ocrUseCaseProvider) {
    this.getImageFromCacheProvider = getImageFromCacheProvider;
    this.textCaptureImageProvider = textCaptureImageProvider;
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.getTextFromBitmapUseCaseProvider = getTextFromBitmapUseCaseProvider;
    this.getBitmapFromUriUseCaseProvider = getBitmapFromUriUseCaseProvider;
    this.getTextFromCloudFireBaseBitmapUseCaseProvider = getTextFromCloudFireBaseBitmapUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationProvider = applicationProvider;
    this.ocrUseCaseProvider = ocrUseCaseProvider;
  }

  @Override
  public CaptureTranslateViewModel get() {
    // Reads every provider in field order before constructing; for example, if the thirteenth,
    // ocrUseCaseProvider, throws, the first twelve values have already been obtained and are
    // simply discarded.
    return newInstance(getImageFromCacheProvider.get(), textCaptureImageProvider.get(), googleTranslateUseCaseProvider.get(), eventChannelProvider.get(), getTextFromBitmapUseCaseProvider.get(), getBitmapFromUriUseCaseProvider.get(), getTextFromCloudFireBaseBitmapUseCaseProvider.get(), sharePreferenceProvider.get(), savedStateHandleProvider.get(), remoteConfigControllerProvider.get(), ioDispatcherProvider.get(), applicationProvider.get(), ocrUseCaseProvider.get());
  }

  /**
   * Static entry point that builds the factory once; that one factory can then produce many
   * ViewModels.
   */
  public static CaptureTranslateViewModel_Factory create(
      Provider<GetImageFromCacheUseCase> getImageFromCacheProvider,
      Provider<TextCaptureImageRepository> textCaptureImageProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetBitmapFromUriUseCase> getBitmapFromUriUseCaseProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Application> applicationProvider,
      Provider<RemoteOCRUseCase> ocrUseCaseProvider) {
    return new CaptureTranslateViewModel_Factory(getImageFromCacheProvider, textCaptureImageProvider, googleTranslateUseCaseProvider, eventChannelProvider, getTextFromBitmapUseCaseProvider, getBitmapFromUriUseCaseProvider, getTextFromCloudFireBaseBitmapUseCaseProvider, sharePreferenceProvider, savedStateHandleProvider, remoteConfigControllerProvider, ioDispatcherProvider, applicationProvider, ocrUseCaseProvider);
  }

  /**
   * Public and static so callers that hold the thirteen dependencies directly, without providers,
   * can build the ViewModel; the argument order mirrors the CaptureTranslateViewModel constructor
   * exactly.
   */
  public static CaptureTranslateViewModel newInstance(GetImageFromCacheUseCase getImageFromCacheUseCase,
      TextCaptureImageRepository textCaptureImageRepository,
      GoogleTranslateUseCase googleTranslateUseCase, EventChannel eventChannel,
      GetTextFromBitmapUseCase getTextFromBitmapUseCase,
      GetBitmapFromUriUseCase getBitmapFromUriUseCase,
      GetTextFromCloudFirebaseBitmapUseCase getTextFromCloudFireBaseBitmapUseCase,
      SharePreferenceProvider sharePreferenceProvider, SavedStateHandle savedStateHandle,
      ConfigRepository remoteConfigController, CoroutineDispatcher ioDispatcher, Application application,
      RemoteOCRUseCase ocrUseCase) {
    return new CaptureTranslateViewModel(getImageFromCacheUseCase, textCaptureImageRepository, googleTranslateUseCase, eventChannel, getTextFromBitmapUseCase, getBitmapFromUriUseCase, getTextFromCloudFireBaseBitmapUseCase, sharePreferenceProvider, savedStateHandle, remoteConfigController, ioDispatcher, application, ocrUseCase);
  }
}
