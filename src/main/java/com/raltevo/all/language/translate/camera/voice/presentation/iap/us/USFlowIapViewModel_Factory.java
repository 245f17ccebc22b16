/*
 * Builds USFlowIapViewModel instances from five providers, one for each constructor dependency.
 * create keeps the providers, get takes a value from each one, and newInstance passes those values
 * straight to the constructor. The order in create and newInstance must match the constructor:
 * subscription price, subscribe, event channel, shared preferences, then config. The field
 * declaration order differs, so only the constructor assignments link each provider to its
 * parameter.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.us;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPriceSubscribeUseCase;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfigRepository;
import unnamed.SubscribeUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class USFlowIapViewModel_Factory implements Factory<USFlowIapViewModel> {
    private final Provider<EventChannel> eventChannelProvider;
    private final Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    private final Provider<SubscribeUseCase> subscribeUseCaseProvider;
    private final Provider<ConfigRepository> remoteConfigControllerProvider;

    /**
     * Private, so create is the only way in. Each parameter has a distinct type, so misordered
     * arguments fail to compile rather than swapping dependencies.
     */
    private USFlowIapViewModel_Factory(Provider<GetPriceSubscribeUseCase> provider, Provider<SubscribeUseCase> provider2, Provider<EventChannel> provider3, Provider<SharePreferenceProvider> provider4, Provider<ConfigRepository> provider5) {
        this.getPriceSubscribeUseCaseProvider = provider;
        this.subscribeUseCaseProvider = provider2;
        this.eventChannelProvider = provider3;
        this.sharePreferenceProvider = provider4;
        this.remoteConfigControllerProvider = provider5;
    }

    @Override
    public USFlowIapViewModel get() {
        // Each call queries every provider again. Whether a dependency is shared across ViewModels
        // depends on that provider's scoping.
        return newInstance(this.getPriceSubscribeUseCaseProvider.get(), this.subscribeUseCaseProvider.get(), this.eventChannelProvider.get(), this.sharePreferenceProvider.get(), this.remoteConfigControllerProvider.get());
    }

    public static USFlowIapViewModel_Factory create(Provider<GetPriceSubscribeUseCase> provider, Provider<SubscribeUseCase> provider2, Provider<EventChannel> provider3, Provider<SharePreferenceProvider> provider4, Provider<ConfigRepository> provider5) {
        return new USFlowIapViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds the ViewModel directly when the caller already holds the dependencies, with no
     * providers involved.
     */
    public static USFlowIapViewModel newInstance(GetPriceSubscribeUseCase getPriceSubscribeUseCase, SubscribeUseCase subscribeUseCase, EventChannel eventChannel, SharePreferenceProvider sharePreferenceProvider, ConfigRepository configRepository) {
        return new USFlowIapViewModel(getPriceSubscribeUseCase, subscribeUseCase, eventChannel, sharePreferenceProvider, configRepository);
    }
}
