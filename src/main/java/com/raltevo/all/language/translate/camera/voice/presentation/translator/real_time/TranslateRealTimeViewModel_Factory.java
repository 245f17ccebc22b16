/*
 * Builds TranslateRealTimeViewModel instances from 27 providers, one for each constructor
 * argument. The constructor and create only store the providers and fetch nothing. get asks every
 * provider for a value and passes the values in a fixed order to newInstance, which calls the view
 * model's constructor. The empty scope metadata marks the binding as unscoped, so each get returns
 * a new view model. Adding or removing a dependency means changing the fields, the constructor,
 * create, get and newInstance together, keeping one order across all five.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.data.utils.ConnectivityManagerNetworkMonitor;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiExampleUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiSynonymsUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AutoTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetSpeechToTextAuthTokenUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.PhoneticAndOtherUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.TranslateNewUseCase;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;
import com.raltevo.all.language.translate.camera.voice.utils.SpeechToTextStreamer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;
import unnamed.HistoryUseCase;
import unnamed.LaunchStatsTracker;
import androidx.lifecycle.SavedStateHandle;
import unnamed.DeleteFavoriteTranslateUseCase;
import unnamed.AddFavoriteTranslateUseCase;

/**
 * Three arguments come from qualified bindings: the I/O dispatcher, the main dispatcher and the
 * application Context. Qualifiers matter here because the two dispatchers share one type.
 */
@ScopeMetadata
@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.di.IoDispatcher", "com.raltevo.all.language.translate.camera.voice.di.MainDispatcher", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class TranslateRealTimeViewModel_Factory implements Factory<TranslateRealTimeViewModel> {
  private final Provider<EventChannel> eventChannelProvider;

  // Same type as mainDispatcherProvider, so only position and qualifier tell the two apart.
  // Swapping them anywhere below still compiles but hands the view model the wrong dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider;

  private final Provider<AiTranslateUseCase> aiTranslateUseCaseProvider;

  // Bound under the application-context qualifier, so the view model holds the app-wide Context
  // rather than one tied to a single screen.
  private final Provider<Context> contextProvider;

  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<GetSpeechToTextAuthTokenUseCase> getSpeechToTextAuthTokenUseCaseProvider;

  private final Provider<HistoryUseCase> historyUseCaseProvider;

  private final Provider<LanguageDetectUseCase> languageDetectUseCaseProvider;

  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  // The add and delete favorite use cases are separate dependencies and arrive as two adjacent
  // arguments.
  private final Provider<AddFavoriteTranslateUseCase> addFavoriteTranslateUseCaseProvider;

  private final Provider<DeleteFavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider;

  // Supplied per view model, giving each instance its own saved state.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppSessionStateManager> sessionStateManagerProvider;

  private final Provider<AiExampleUseCase> aiExampleUseCaseProvider;

  private final Provider<AiSynonymsUseCase> aiSynonymsUseCaseProvider;

  private final Provider<ConnectivityManagerNetworkMonitor> networkMonitorProvider;

  // Named remoteConfigController but typed ConfigRepository. When editing, match arguments by type
  // and position, not by name.
  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private final Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider;

  // The same name-type mismatch applies here: adsStrategyController carries a LaunchStatsTracker.
  private final Provider<LaunchStatsTracker> adsStrategyControllerProvider;

  private final Provider<PhoneticAndOtherUseCase> phoneticAndOtherUseCaseProvider;

  private final Provider<SpeechToTextStreamer> speechToTextStreamerProvider;

  private final Provider<TranslateNewUseCase> translateNewUseCaseProvider;

  private final Provider<LanguageUseCases> languageUseCasesProvider;

  private final Provider<AutoTranslateUseCase> autoTranslateUseCaseProvider;

  // Private: it only stores the providers and calls none of them, so building the factory triggers
  // no dependency.
  private TranslateRealTimeViewModel_Factory(Provider<EventChannel> eventChannelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider,
      Provider<AiTranslateUseCase> aiTranslateUseCaseProvider, Provider<Context> contextProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<GetSpeechToTextAuthTokenUseCase> getSpeechToTextAuthTokenUseCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<LanguageDetectUseCase> languageDetectUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<AddFavoriteTranslateUseCase> addFavoriteTranslateUseCaseProvider,
      Provider<DeleteFavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSessionStateManager> sessionStateManagerProvider,
      Provider<AiExampleUseCase> aiExampleUseCaseProvider,
      Provider<AiSynonymsUseCase> aiSynonymsUseCaseProvider,
      Provider<ConnectivityManagerNetworkMonitor> networkMonitorProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider,
      Provider<LaunchStatsTracker> adsStrategyControllerProvider,
      Provider<PhoneticAndOtherUseCase> phoneticAndOtherUseCaseProvider,
      Provider<SpeechToTextStreamer> speechToTextStreamerProvider,
      Provider<TranslateNewUseCase> translateNewUseCaseProvider,
      Provider<LanguageUseCases> languageUseCasesProvider,
      Provider<AutoTranslateUseCase> autoTranslateUseCaseProvider) {
    // Each field takes the parameter of the same name. The order of these assignments has no
    // effect, but the order of arguments in get and newInstance must match the view-model
    // constructor.
    this.eventChannelProvider = eventChannelProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.encryptedSharePreferenceProvider = encryptedSharePreferenceProvider;
    this.aiTranslateUseCaseProvider = aiTranslateUseCaseProvider;
    this.contextProvider = contextProvider;
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.getSpeechToTextAuthTokenUseCaseProvider = getSpeechToTextAuthTokenUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.languageDetectUseCaseProvider = languageDetectUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.addFavoriteTranslateUseCaseProvider = addFavoriteTranslateUseCaseProvider;
    this.deleteFavoriteTranslateUseCaseProvider = deleteFavoriteTranslateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionStateManagerProvider = sessionStateManagerProvider;
    this.aiExampleUseCaseProvider = aiExampleUseCaseProvider;
    this.aiSynonymsUseCaseProvider = aiSynonymsUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.remoteModelLanguageControllerProvider = remoteModelLanguageControllerProvider;
    this.adsStrategyControllerProvider = adsStrategyControllerProvider;
    this.phoneticAndOtherUseCaseProvider = phoneticAndOtherUseCaseProvider;
    this.speechToTextStreamerProvider = speechToTextStreamerProvider;
    this.translateNewUseCaseProvider = translateNewUseCaseProvider;
    this.languageUseCasesProvider = languageUseCasesProvider;
    this.autoTranslateUseCaseProvider = autoTranslateUseCaseProvider;
  }

  // Reached whenever TranslateRealTimeViewModel itself is requested, including through
  // BindsModule's map entry.
  @Override
  public TranslateRealTimeViewModel get() {
    // Java evaluates the 27 get() calls left to right, so providers are asked in field order. If
    // one throws, no view model is built and the values already fetched are dropped. Each call
    // yields whatever its binding gives, whether new or shared.
    return newInstance(eventChannelProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), sharePreferenceProvider.get(), encryptedSharePreferenceProvider.get(), aiTranslateUseCaseProvider.get(), contextProvider.get(), googleTranslateUseCaseProvider.get(), getSpeechToTextAuthTokenUseCaseProvider.get(), historyUseCaseProvider.get(), languageDetectUseCaseProvider.get(), getLanguageUseCaseProvider.get(), addFavoriteTranslateUseCaseProvider.get(), deleteFavoriteTranslateUseCaseProvider.get(), savedStateHandleProvider.get(), sessionStateManagerProvider.get(), aiExampleUseCaseProvider.get(), aiSynonymsUseCaseProvider.get(), networkMonitorProvider.get(), remoteConfigControllerProvider.get(), remoteModelLanguageControllerProvider.get(), adsStrategyControllerProvider.get(), phoneticAndOtherUseCaseProvider.get(), speechToTextStreamerProvider.get(), translateNewUseCaseProvider.get(), languageUseCasesProvider.get(), autoTranslateUseCaseProvider.get());
  }

  // Wraps the 27 providers in a new factory. The parameter list mirrors the private constructor,
  // so both change together.
  public static TranslateRealTimeViewModel_Factory create(
      Provider<EventChannel> eventChannelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider,
      Provider<AiTranslateUseCase> aiTranslateUseCaseProvider, Provider<Context> contextProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<GetSpeechToTextAuthTokenUseCase> getSpeechToTextAuthTokenUseCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<LanguageDetectUseCase> languageDetectUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<AddFavoriteTranslateUseCase> addFavoriteTranslateUseCaseProvider,
      Provider<DeleteFavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSessionStateManager> sessionStateManagerProvider,
      Provider<AiExampleUseCase> aiExampleUseCaseProvider,
      Provider<AiSynonymsUseCase> aiSynonymsUseCaseProvider,
      Provider<ConnectivityManagerNetworkMonitor> networkMonitorProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider,
      Provider<LaunchStatsTracker> adsStrategyControllerProvider,
      Provider<PhoneticAndOtherUseCase> phoneticAndOtherUseCaseProvider,
      Provider<SpeechToTextStreamer> speechToTextStreamerProvider,
      Provider<TranslateNewUseCase> translateNewUseCaseProvider,
      Provider<LanguageUseCases> languageUseCasesProvider,
      Provider<AutoTranslateUseCase> autoTranslateUseCaseProvider) {
    return new TranslateRealTimeViewModel_Factory(eventChannelProvider, ioDispatcherProvider, mainDispatcherProvider, sharePreferenceProvider, encryptedSharePreferenceProvider, aiTranslateUseCaseProvider, contextProvider, googleTranslateUseCaseProvider, getSpeechToTextAuthTokenUseCaseProvider, historyUseCaseProvider, languageDetectUseCaseProvider, getLanguageUseCaseProvider, addFavoriteTranslateUseCaseProvider, deleteFavoriteTranslateUseCaseProvider, savedStateHandleProvider, sessionStateManagerProvider, aiExampleUseCaseProvider, aiSynonymsUseCaseProvider, networkMonitorProvider, remoteConfigControllerProvider, remoteModelLanguageControllerProvider, adsStrategyControllerProvider, phoneticAndOtherUseCaseProvider, speechToTextStreamerProvider, translateNewUseCaseProvider, languageUseCasesProvider, autoTranslateUseCaseProvider);
  }

  // Builds a view model from ready values and bypasses the providers. The parameter order mirrors
  // the TranslateRealTimeViewModel constructor exactly. Because some parameters share a type, such
  // as the two dispatchers, a reordering here compiles but wires the wrong object.
  public static TranslateRealTimeViewModel newInstance(EventChannel eventChannel,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher,
      SharePreferenceProvider sharePreferenceProvider,
      EncryptedSharePreferenceProvider encryptedSharePreferenceProvider,
      AiTranslateUseCase aiTranslateUseCase, Context context,
      GoogleTranslateUseCase googleTranslateUseCase,
      GetSpeechToTextAuthTokenUseCase getSpeechToTextAuthTokenUseCase,
      HistoryUseCase historyUseCase, LanguageDetectUseCase languageDetectUseCase,
      GetLanguageUseCase getLanguageUseCase,
      AddFavoriteTranslateUseCase addFavoriteTranslateUseCase,
      DeleteFavoriteTranslateUseCase deleteFavoriteTranslateUseCase,
      SavedStateHandle savedStateHandle, AppSessionStateManager sessionStateManager,
      AiExampleUseCase aiExampleUseCase, AiSynonymsUseCase aiSynonymsUseCase,
      ConnectivityManagerNetworkMonitor networkMonitor, ConfigRepository remoteConfigController,
      RemoteModelLanguageController remoteModelLanguageController,
      LaunchStatsTracker adsStrategyController, PhoneticAndOtherUseCase phoneticAndOtherUseCase,
      SpeechToTextStreamer speechToTextStreamer, TranslateNewUseCase translateNewUseCase,
      LanguageUseCases languageUseCases, AutoTranslateUseCase autoTranslateUseCase) {
    // Passes every argument straight through with no checks. Nulls and wrong instances reach the
    // constructor unchanged.
    return new TranslateRealTimeViewModel(eventChannel, ioDispatcher, mainDispatcher, sharePreferenceProvider, encryptedSharePreferenceProvider, aiTranslateUseCase, context, googleTranslateUseCase, getSpeechToTextAuthTokenUseCase, historyUseCase, languageDetectUseCase, getLanguageUseCase, addFavoriteTranslateUseCase, deleteFavoriteTranslateUseCase, savedStateHandle, sessionStateManager, aiExampleUseCase, aiSynonymsUseCase, networkMonitor, remoteConfigController, remoteModelLanguageController, adsStrategyController, phoneticAndOtherUseCase, speechToTextStreamer, translateNewUseCase, languageUseCases, autoTranslateUseCase);
  }
}
