/*
 * Builds SplashViewModel instances from six providers: the translate use case, event channel,
 * config repository, launch stats tracker, application context and encrypted preferences. get
 * resolves every provider and passes the values to newInstance, the only place here that calls the
 * constructor; create only stores the providers. Nothing is cached, so each get call yields a new
 * view model.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.splash;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfigRepository;
import unnamed.LaunchStatsTracker;

/**
 * The qualifier metadata marks the Context dependency as the application context rather than an
 * activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private final Provider<LaunchStatsTracker> adsStrategyControllerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EncryptedSharePreferenceProvider> sharePreferenceProvider;

  /**
   * The constructor is private so instances come only from create, which stores the providers
   * without resolving them.
   */
  private SplashViewModel_Factory(Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<LaunchStatsTracker> adsStrategyControllerProvider, Provider<Context> contextProvider,
      Provider<EncryptedSharePreferenceProvider> sharePreferenceProvider) {
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.adsStrategyControllerProvider = adsStrategyControllerProvider;
    this.contextProvider = contextProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public SplashViewModel get() {
    // The argument order must match newInstance and the SplashViewModel constructor; the six
    // providers are resolved left to right on each call.
    return newInstance(googleTranslateUseCaseProvider.get(), eventChannelProvider.get(), remoteConfigControllerProvider.get(), adsStrategyControllerProvider.get(), contextProvider.get(), sharePreferenceProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<LaunchStatsTracker> adsStrategyControllerProvider, Provider<Context> contextProvider,
      Provider<EncryptedSharePreferenceProvider> sharePreferenceProvider) {
    return new SplashViewModel_Factory(googleTranslateUseCaseProvider, eventChannelProvider, remoteConfigControllerProvider, adsStrategyControllerProvider, contextProvider, sharePreferenceProvider);
  }

  /**
   * Being static, this lets callers that already hold the dependencies build the view model
   * without any providers.
   */
  public static SplashViewModel newInstance(GoogleTranslateUseCase googleTranslateUseCase,
      EventChannel eventChannel, ConfigRepository remoteConfigController,
      LaunchStatsTracker adsStrategyController, Context context,
      EncryptedSharePreferenceProvider sharePreferenceProvider) {
    return new SplashViewModel(googleTranslateUseCase, eventChannel, remoteConfigController, adsStrategyController, context, sharePreferenceProvider);
  }
}
