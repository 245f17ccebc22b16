/*
 * Dagger factory that builds a TranslatorViewModel from twenty providers. create captures the
 * providers in a fixed order of positions; get resolves every provider and hands the results to
 * newInstance, which passes its twenty arguments unchanged to the TranslatorViewModel constructor.
 * The factory caches nothing, so each get call produces a new view model. Several field names do
 * not match the types they hold, so the position of a parameter, not its name, decides which
 * dependency goes where.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.data.utils.ConnectivityManagerNetworkMonitor;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiExampleUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiSynonymsUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AutoTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.PhoneticAndOtherUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.TranslateNewUseCase;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AddFavoriteTranslateUseCase;
import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;
import unnamed.DeleteFavoriteTranslateUseCase;
import unnamed.HistoryUseCase;
import unnamed.LaunchStatsTracker;
import androidx.lifecycle.SavedStateHandle;

/**
 * Because the ScopeMetadata is empty, the binding is unscoped, and every view model request goes
 * through get again.
 */
@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"})
@DaggerGenerated
@ScopeMetadata
public final class TranslatorViewModel_Factory implements Factory<TranslatorViewModel> {

    private final Provider<AddFavoriteTranslateUseCase> addFavoriteTranslateUseCaseProvider;
    // The name refers to an ads strategy controller, but the field holds a LaunchStatsTracker,
    // which becomes the seventeenth constructor argument.
    private final Provider<LaunchStatsTracker> adsStrategyControllerProvider;
    private final Provider<AiExampleUseCase> aiExampleUseCaseProvider;
    private final Provider<AiSynonymsUseCase> aiSynonymsUseCaseProvider;
    private final Provider<AiTranslateUseCase> aiTranslateUseCaseProvider;
    private final Provider<AutoTranslateUseCase> autoTranslateUseCaseProvider;
    private final Provider<DeleteFavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider;
    private final Provider<EventChannel> eventChannelProvider;
    private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;
    private final Provider<HistoryUseCase> historyUseCaseProvider;
    // The CoroutineDispatcher stored here becomes the fourteenth constructor argument, which
    // newInstance names bVar.
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<LanguageDetectUseCase> languageDetectUseCaseProvider;
    private final Provider<ConnectivityManagerNetworkMonitor> networkMonitorProvider;
    private final Provider<PhoneticAndOtherUseCase> phoneticAndOtherUseCaseProvider;
    // Typed ConfigRepository despite its remote-config name; it supplies the fifteenth constructor
    // argument.
    private final Provider<ConfigRepository> remoteConfigControllerProvider;
    // Holds RemoteModelLanguageController providers.
    private final Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider;
    // Supplies the ninth constructor argument; Hilt provides SavedStateHandle inside the view
    // model component, where BindsModule is installed.
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    // Supplies the tenth argument, AppSessionStateManager, the same type the fragment's members
    // injector gives to BaseFragment.
    private final Provider<AppSessionStateManager> sessionStateManagerProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    private final Provider<TranslateNewUseCase> translateNewUseCaseProvider;

    // The fields are declared in alphabetical order but assigned by position: provider N must
    // match the Nth parameter of the TranslatorViewModel constructor, in the order newInstance
    // lists them.
    private TranslatorViewModel_Factory(
            Provider<HistoryUseCase> provider,
            Provider<EventChannel> provider2,
            Provider<SharePreferenceProvider> provider3,
            Provider<LanguageDetectUseCase> provider4,
            Provider<GetLanguageUseCase> provider5,
            Provider<AddFavoriteTranslateUseCase> provider6,
            Provider<DeleteFavoriteTranslateUseCase> provider7,
            Provider<AiTranslateUseCase> provider8,
            Provider<SavedStateHandle> provider9,
            Provider<AppSessionStateManager> provider10,
            Provider<AiExampleUseCase> provider11,
            Provider<AiSynonymsUseCase> provider12,
            Provider<ConnectivityManagerNetworkMonitor> provider13,
            Provider<kotlinx.coroutines.CoroutineDispatcher> provider14,
            Provider<ConfigRepository> provider15,
            Provider<RemoteModelLanguageController> provider16,
            Provider<LaunchStatsTracker> provider17,
            Provider<PhoneticAndOtherUseCase> provider18,
            Provider<TranslateNewUseCase> provider19,
            Provider<AutoTranslateUseCase> provider20) {
        // Assignment follows the order of the parameters, so the first provider, for history,
        // lands in historyUseCaseProvider even though that field is declared tenth.
        this.historyUseCaseProvider = provider;
        this.eventChannelProvider = provider2;
        this.sharePreferenceProvider = provider3;
        this.languageDetectUseCaseProvider = provider4;
        this.getLanguageUseCaseProvider = provider5;
        this.addFavoriteTranslateUseCaseProvider = provider6;
        this.deleteFavoriteTranslateUseCaseProvider = provider7;
        this.aiTranslateUseCaseProvider = provider8;
        this.savedStateHandleProvider = provider9;
        this.sessionStateManagerProvider = provider10;
        this.aiExampleUseCaseProvider = provider11;
        this.aiSynonymsUseCaseProvider = provider12;
        this.networkMonitorProvider = provider13;
        this.ioDispatcherProvider = provider14;
        this.remoteConfigControllerProvider = provider15;
        this.remoteModelLanguageControllerProvider = provider16;
        // provider17 is the LaunchStatsTracker and is stored in adsStrategyControllerProvider.
        this.adsStrategyControllerProvider = provider17;
        this.phoneticAndOtherUseCaseProvider = provider18;
        this.translateNewUseCaseProvider = provider19;
        this.autoTranslateUseCaseProvider = provider20;
    }

    // The constructor is private, so this is the only way to build the factory. Each of the twenty
    // parameters has a distinct type argument, so the compiler rejects any two providers passed in
    // swapped positions.
    public static TranslatorViewModel_Factory create(
            Provider<HistoryUseCase> provider,
            Provider<EventChannel> provider2,
            Provider<SharePreferenceProvider> provider3,
            Provider<LanguageDetectUseCase> provider4,
            Provider<GetLanguageUseCase> provider5,
            Provider<AddFavoriteTranslateUseCase> provider6,
            Provider<DeleteFavoriteTranslateUseCase> provider7,
            Provider<AiTranslateUseCase> provider8,
            Provider<SavedStateHandle> provider9,
            Provider<AppSessionStateManager> provider10,
            Provider<AiExampleUseCase> provider11,
            Provider<AiSynonymsUseCase> provider12,
            Provider<ConnectivityManagerNetworkMonitor> provider13,
            Provider<kotlinx.coroutines.CoroutineDispatcher> provider14,
            Provider<ConfigRepository> provider15,
            Provider<RemoteModelLanguageController> provider16,
            Provider<LaunchStatsTracker> provider17,
            Provider<PhoneticAndOtherUseCase> provider18,
            Provider<TranslateNewUseCase> provider19,
            Provider<AutoTranslateUseCase> provider20) {
        // Only wraps the providers and calls get on none of them, so no dependency is created
        // until get runs.
        return new TranslatorViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20);
    }

    // Static, so code that already holds all twenty dependencies can build a view model without
    // providers; it adds no checks of its own.
    public static TranslatorViewModel newInstance(
            HistoryUseCase historyUseCase,
            EventChannel eventChannel,
            SharePreferenceProvider sharePreferenceProvider,
            LanguageDetectUseCase languageDetectUseCase,
            GetLanguageUseCase getLanguageUseCase,
            AddFavoriteTranslateUseCase addFavoriteTranslateUseCase,
            DeleteFavoriteTranslateUseCase deleteFavoriteTranslateUseCase,
            AiTranslateUseCase aiTranslateUseCase,
            SavedStateHandle savedStateHandle,
            AppSessionStateManager appSessionStateManager,
            AiExampleUseCase aiExampleUseCase,
            AiSynonymsUseCase aiSynonymsUseCase,
            ConnectivityManagerNetworkMonitor connectivityManagerNetworkMonitor,
            kotlinx.coroutines.CoroutineDispatcher bVar,
            ConfigRepository configRepository,
            RemoteModelLanguageController downloadedLanguagesSource,
            LaunchStatsTracker launchStatsTracker,
            PhoneticAndOtherUseCase phoneticAndOtherUseCase,
            TranslateNewUseCase translateNewUseCase,
            AutoTranslateUseCase autoTranslateUseCase) {
        // The arguments match the parameters one to one; for example the fourteenth value, bVar,
        // is the dispatcher that get takes from ioDispatcherProvider.
        return new TranslatorViewModel(historyUseCase, eventChannel, sharePreferenceProvider, languageDetectUseCase, getLanguageUseCase, addFavoriteTranslateUseCase, deleteFavoriteTranslateUseCase, aiTranslateUseCase, savedStateHandle, appSessionStateManager, aiExampleUseCase, aiSynonymsUseCase, connectivityManagerNetworkMonitor, bVar, configRepository, downloadedLanguagesSource, launchStatsTracker, phoneticAndOtherUseCase, translateNewUseCase, autoTranslateUseCase);
    }

    // Calls get on all twenty providers from left to right in constructor order before the
    // constructor runs; if any provider throws, no view model is built.
    @Override
    public TranslatorViewModel get() {
        return newInstance(this.historyUseCaseProvider.get(), this.eventChannelProvider.get(), this.sharePreferenceProvider.get(), this.languageDetectUseCaseProvider.get(), this.getLanguageUseCaseProvider.get(), this.addFavoriteTranslateUseCaseProvider.get(), this.deleteFavoriteTranslateUseCaseProvider.get(), this.aiTranslateUseCaseProvider.get(), this.savedStateHandleProvider.get(), this.sessionStateManagerProvider.get(), this.aiExampleUseCaseProvider.get(), this.aiSynonymsUseCaseProvider.get(), this.networkMonitorProvider.get(), this.ioDispatcherProvider.get(), this.remoteConfigControllerProvider.get(), this.remoteModelLanguageControllerProvider.get(), this.adsStrategyControllerProvider.get(), this.phoneticAndOtherUseCaseProvider.get(), this.translateNewUseCaseProvider.get(), this.autoTranslateUseCaseProvider.get());
    }
}
