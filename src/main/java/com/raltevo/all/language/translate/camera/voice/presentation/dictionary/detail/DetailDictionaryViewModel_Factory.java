/*
 * Builds DetailDictionaryViewModel instances from seven providers: two history use cases, the
 * saved state handle, an AI dictionary text use case, a ConfigRepository, an EventChannel and a
 * SharePreferenceProvider. create only stores the providers. Each get() then resolves all of them
 * and hands the results to newInstance, which calls the constructor in the same argument order.
 * newInstance can also be called directly with ready-made dependencies, bypassing the providers
 * entirely.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryTextUseCase;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AddHistoryDictionaryUseCase;
import unnamed.ConfigRepository;
import androidx.lifecycle.SavedStateHandle;
import unnamed.UpdateHistoryDictionaryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailDictionaryViewModel_Factory implements Factory<DetailDictionaryViewModel> {
  /**
   * Providers are held unresolved so that nothing is built until get() runs, and each one is read
   * exactly once per get() call.
   */
  private final Provider<AddHistoryDictionaryUseCase> addHistoryDictionaryUseCaseProvider;

  private final Provider<UpdateHistoryDictionaryUseCase> updateHistoryDictionaryUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider;

  /**
   * Supplies the ConfigRepository that the view model receives as its remoteConfigController
   * argument.
   */
  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private DetailDictionaryViewModel_Factory(
      Provider<AddHistoryDictionaryUseCase> addHistoryDictionaryUseCaseProvider,
      Provider<UpdateHistoryDictionaryUseCase> updateHistoryDictionaryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.addHistoryDictionaryUseCaseProvider = addHistoryDictionaryUseCaseProvider;
    this.updateHistoryDictionaryUseCaseProvider = updateHistoryDictionaryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aiDictionaryTextUseCaseProvider = aiDictionaryTextUseCaseProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public DetailDictionaryViewModel get() {
    // Each call returns a new view model and nothing is cached here, so any reuse relies on the
    // caller keeping the instance it got.
    return newInstance(addHistoryDictionaryUseCaseProvider.get(), updateHistoryDictionaryUseCaseProvider.get(), savedStateHandleProvider.get(), aiDictionaryTextUseCaseProvider.get(), remoteConfigControllerProvider.get(), eventChannelProvider.get(), sharePreferenceProvider.get());
  }

  public static DetailDictionaryViewModel_Factory create(
      Provider<AddHistoryDictionaryUseCase> addHistoryDictionaryUseCaseProvider,
      Provider<UpdateHistoryDictionaryUseCase> updateHistoryDictionaryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AiDictionaryTextUseCase> aiDictionaryTextUseCaseProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    // Only stores the seven providers, and none of them is resolved until get() is called.
    return new DetailDictionaryViewModel_Factory(addHistoryDictionaryUseCaseProvider, updateHistoryDictionaryUseCaseProvider, savedStateHandleProvider, aiDictionaryTextUseCaseProvider, remoteConfigControllerProvider, eventChannelProvider, sharePreferenceProvider);
  }

  public static DetailDictionaryViewModel newInstance(
      AddHistoryDictionaryUseCase addHistoryDictionaryUseCase,
      UpdateHistoryDictionaryUseCase updateHistoryDictionaryUseCase,
      SavedStateHandle savedStateHandle, AiDictionaryTextUseCase aiDictionaryTextUseCase,
      ConfigRepository remoteConfigController, EventChannel eventChannel,
      SharePreferenceProvider sharePreferenceProvider) {
    // Arguments reach the constructor unchanged and in the same order. A new constructor parameter
    // needs a matching provider field, create parameter, get() argument and newInstance parameter
    // here.
    return new DetailDictionaryViewModel(addHistoryDictionaryUseCase, updateHistoryDictionaryUseCase, savedStateHandle, aiDictionaryTextUseCase, remoteConfigController, eventChannel, sharePreferenceProvider);
  }
}
