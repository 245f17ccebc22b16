/*
 * Builds HomeViewModel instances for Hilt from eleven dependency providers. get() pulls one value
 * from each provider and passes them to newInstance, which calls the view model constructor.
 * create is the only way to make the factory, and newInstance can also be called directly with
 * dependencies already in hand. The Context provider is declared first but takes ninth place in
 * every parameter list, so argument positions must be kept in step when the signature changes.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController;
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
import unnamed.SettingsRepository;

/**
 * The qualifiers mark the Context as the application context and the dispatcher as the one tagged
 * AppDispatcher; the providers passed in must supply those qualified bindings.
 */
@QualifierMetadata(value = {"dagger.hilt.android.qualifiers.ApplicationContext", "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"})
@ScopeMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    // Declared first, yet ninth in create, the constructor and newInstance; match by parameter
    // position, not field order.
    private final Provider<Context> contextProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    private final Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider;
    private final Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider;
    private final Provider<ConfigRepository> remoteConfigControllerProvider;
    private final Provider<EventChannel> eventChannelProvider;
    private final Provider<LaunchStatsTracker> adsStrategyControllerProvider;
    private final Provider<AppSessionStateManager> appSessionStateManagerProvider;
    private final Provider<SettingsRepository> adNetworkUtilProvider;
    private final Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    // Parameter order here matches create and newInstance exactly, which is what lets create pass
    // its arguments straight through.
    private HomeViewModel_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider, Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider, Provider<ConfigRepository> remoteConfigControllerProvider, Provider<EventChannel> eventChannelProvider, Provider<LaunchStatsTracker> adsStrategyControllerProvider, Provider<AppSessionStateManager> appSessionStateManagerProvider, Provider<SettingsRepository> adNetworkUtilProvider, Provider<Context> contextProvider, Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        super();
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.getLanguageByCodeUseCaseProvider = getLanguageByCodeUseCaseProvider;
        this.getRandomWordUseCaseProvider = getRandomWordUseCaseProvider;
        this.remoteConfigControllerProvider = remoteConfigControllerProvider;
        this.eventChannelProvider = eventChannelProvider;
        this.adsStrategyControllerProvider = adsStrategyControllerProvider;
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.adNetworkUtilProvider = adNetworkUtilProvider;
        this.contextProvider = contextProvider;
        this.remoteModelLanguageControllerProvider = remoteModelLanguageControllerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static HomeViewModel_Factory create(Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider, Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider, Provider<ConfigRepository> remoteConfigControllerProvider, Provider<EventChannel> eventChannelProvider, Provider<LaunchStatsTracker> adsStrategyControllerProvider, Provider<AppSessionStateManager> appSessionStateManagerProvider, Provider<SettingsRepository> adNetworkUtilProvider, Provider<Context> contextProvider, Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new HomeViewModel_Factory(sharePreferenceProvider, getLanguageByCodeUseCaseProvider, getRandomWordUseCaseProvider, remoteConfigControllerProvider, eventChannelProvider, adsStrategyControllerProvider, appSessionStateManagerProvider, adNetworkUtilProvider, contextProvider, remoteModelLanguageControllerProvider, ioDispatcherProvider);
    }

    // Static so the view model can be built outside Dagger with arguments of the caller's
    // choosing; it adds no logic beyond the constructor call.
    public static HomeViewModel newInstance(SharePreferenceProvider sharePreferenceProvider, GetLanguageByCodeUseCase getLanguageByCodeUseCase, GetRandomWordUseCase getRandomWordUseCase, ConfigRepository remoteConfigController, EventChannel eventChannel, LaunchStatsTracker adsStrategyController, AppSessionStateManager appSessionStateManager, SettingsRepository adNetworkUtil, Context context, RemoteModelLanguageController remoteModelLanguageController, CoroutineDispatcher ioDispatcher) {
        return new HomeViewModel(sharePreferenceProvider, getLanguageByCodeUseCase, getRandomWordUseCase, remoteConfigController, eventChannel, adsStrategyController, appSessionStateManager, adNetworkUtil, context, remoteModelLanguageController, ioDispatcher);
    }

    @Override
    public HomeViewModel get() {
        // Each call fetches all eleven dependencies and constructs a new HomeViewModel; this
        // factory caches nothing, so two calls give two view models.
        return HomeViewModel_Factory.newInstance(this.sharePreferenceProvider.get(), this.getLanguageByCodeUseCaseProvider.get(), this.getRandomWordUseCaseProvider.get(), this.remoteConfigControllerProvider.get(), this.eventChannelProvider.get(), this.adsStrategyControllerProvider.get(), this.appSessionStateManagerProvider.get(), this.adNetworkUtilProvider.get(), this.contextProvider.get(), this.remoteModelLanguageControllerProvider.get(), this.ioDispatcherProvider.get());
    }
}
