/*
 * Builds IapRemoveAdsViewModel instances from five providers, one for each constructor dependency.
 * create stores the providers, and get pulls a value from each one and passes them to newInstance,
 * which calls the constructor. The argument order in create and newInstance must follow the
 * constructor: subscribe, purchase, config, subscription price, then purchase price. The fields
 * are declared in a different order, so only the assignments in the constructor tie each provider
 * to its parameter.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads;

import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPricePurchaseUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPriceSubscribeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfigRepository;
import unnamed.PurchaseUseCase;
import unnamed.SubscribeUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IapRemoveAdsViewModel_Factory implements Factory<IapRemoveAdsViewModel> {
    private final Provider<ConfigRepository> remoteConfigControllerProvider;
    private final Provider<SubscribeUseCase> subscribeUseCaseProvider;
    private final Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider;
    private final Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider;
    private final Provider<PurchaseUseCase> purchaseUseCaseProvider;

    /**
     * Private, so instances come only from create. All five parameter types differ, so passing
     * arguments in the wrong order fails to compile instead of silently swapping dependencies.
     */
    private IapRemoveAdsViewModel_Factory(Provider<SubscribeUseCase> provider, Provider<PurchaseUseCase> provider2, Provider<ConfigRepository> provider3, Provider<GetPriceSubscribeUseCase> provider4, Provider<GetPricePurchaseUseCase> provider5) {
        this.subscribeUseCaseProvider = provider;
        this.purchaseUseCaseProvider = provider2;
        this.remoteConfigControllerProvider = provider3;
        this.getPriceSubscribeUseCaseProvider = provider4;
        this.getPricePurchaseUseCaseProvider = provider5;
    }

    @Override
    public IapRemoveAdsViewModel get() {
        // Every call asks each provider again. Whether two ViewModels share a dependency therefore
        // depends on how that provider is scoped, not on this factory.
        return newInstance(this.subscribeUseCaseProvider.get(), this.purchaseUseCaseProvider.get(), this.remoteConfigControllerProvider.get(), this.getPriceSubscribeUseCaseProvider.get(), this.getPricePurchaseUseCaseProvider.get());
    }

    public static IapRemoveAdsViewModel_Factory create(Provider<SubscribeUseCase> provider, Provider<PurchaseUseCase> provider2, Provider<ConfigRepository> provider3, Provider<GetPriceSubscribeUseCase> provider4, Provider<GetPricePurchaseUseCase> provider5) {
        return new IapRemoveAdsViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Lets callers that already hold the dependencies build the ViewModel without wrapping them in
     * providers.
     */
    public static IapRemoveAdsViewModel newInstance(SubscribeUseCase subscribeUseCase, PurchaseUseCase purchaseUseCase, ConfigRepository configRepository, GetPriceSubscribeUseCase getPriceSubscribeUseCase, GetPricePurchaseUseCase getPricePurchaseUseCase) {
        return new IapRemoveAdsViewModel(subscribeUseCase, purchaseUseCase, configRepository, getPriceSubscribeUseCase, getPricePurchaseUseCase);
    }
}
