/*
 * Builds MainViewModel objects for Dagger from eleven providers, one for each constructor
 * argument. create() stores the providers without reading them. Each get() reads every provider
 * once, in field order, and passes the values to newInstance(), which forwards them to the
 * MainViewModel constructor in exactly that order. Field names do not always match the types they
 * hold; for example, processAppSessionProvider yields an AppSessionStateManager, so the type, not
 * the name, decides what is passed.
 */
package com.raltevo.all.language.translate.camera.voice;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.ControlAIModelUseCase;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;
import unnamed.LaunchStatsTracker;
import unnamed.RecheckIAPUseCase;
import unnamed.SettingsRepository;
import androidx.lifecycle.SavedStateHandle;

/**
 * Empty ScopeMetadata means the binding is unscoped, so each get() builds a separate
 * MainViewModel. The AppDispatcher qualifier listed here marks dispatcher bindings that are told
 * apart by qualifier rather than by type.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * SavedStateHandle comes from Hilt's ViewModel component, so each MainViewModel gets the handle
   * for its own owner.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppSessionStateManager> processAppSessionProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private final Provider<RecheckIAPUseCase> recheckIAPUseCaseProvider;

  private final Provider<SettingsRepository> adNetworkUtilProvider;

  private final Provider<LaunchStatsTracker> adsStrategyControllerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  /**
   * Both dispatcher providers have the type CoroutineDispatcher, so swapping ioDispatcherProvider
   * and mainIntermediateDispatcherProvider anywhere in this class would still compile but would
   * hand MainViewModel the other dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider;

  private final Provider<ControlAIModelUseCase> controlAIModelUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private MainViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<RecheckIAPUseCase> recheckIAPUseCaseProvider,
      Provider<SettingsRepository> adNetworkUtilProvider,
      Provider<LaunchStatsTracker> adsStrategyControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider,
      Provider<ControlAIModelUseCase> controlAIModelUseCaseProvider,
      Provider<EventChannel> eventChannelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.processAppSessionProvider = processAppSessionProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.recheckIAPUseCaseProvider = recheckIAPUseCaseProvider;
    this.adNetworkUtilProvider = adNetworkUtilProvider;
    this.adsStrategyControllerProvider = adsStrategyControllerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainIntermediateDispatcherProvider = mainIntermediateDispatcherProvider;
    this.controlAIModelUseCaseProvider = controlAIModelUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call fetches fresh values from all eleven providers, so no dependency is cached
    // between two MainViewModel instances by this factory itself.
    return newInstance(savedStateHandleProvider.get(), processAppSessionProvider.get(), remoteConfigControllerProvider.get(), recheckIAPUseCaseProvider.get(), adNetworkUtilProvider.get(), adsStrategyControllerProvider.get(), sharePreferenceProvider.get(), ioDispatcherProvider.get(), mainIntermediateDispatcherProvider.get(), controlAIModelUseCaseProvider.get(), eventChannelProvider.get());
  }

  /**
   * Parameter order here must match the private constructor, because several positions share a
   * type and a mix-up is not caught at compile time.
   */
  public static MainViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<RecheckIAPUseCase> recheckIAPUseCaseProvider,
      Provider<SettingsRepository> adNetworkUtilProvider,
      Provider<LaunchStatsTracker> adsStrategyControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainIntermediateDispatcherProvider,
      Provider<ControlAIModelUseCase> controlAIModelUseCaseProvider,
      Provider<EventChannel> eventChannelProvider) {
    return new MainViewModel_Factory(savedStateHandleProvider, processAppSessionProvider, remoteConfigControllerProvider, recheckIAPUseCaseProvider, adNetworkUtilProvider, adsStrategyControllerProvider, sharePreferenceProvider, ioDispatcherProvider, mainIntermediateDispatcherProvider, controlAIModelUseCaseProvider, eventChannelProvider);
  }

  /**
   * Also usable without providers, as when a caller already holds every dependency; for example,
   * passing the same CoroutineDispatcher twice gives MainViewModel one dispatcher for both roles.
   */
  public static MainViewModel newInstance(SavedStateHandle savedStateHandle,
      AppSessionStateManager processAppSession, ConfigRepository remoteConfigController,
      RecheckIAPUseCase recheckIAPUseCase, SettingsRepository adNetworkUtil,
      LaunchStatsTracker adsStrategyController, SharePreferenceProvider sharePreferenceProvider,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainIntermediateDispatcher, ControlAIModelUseCase controlAIModelUseCase,
      EventChannel eventChannel) {
    return new MainViewModel(savedStateHandle, processAppSession, remoteConfigController, recheckIAPUseCase, adNetworkUtil, adsStrategyController, sharePreferenceProvider, ioDispatcher, mainIntermediateDispatcher, controlAIModelUseCase, eventChannel);
  }
}
