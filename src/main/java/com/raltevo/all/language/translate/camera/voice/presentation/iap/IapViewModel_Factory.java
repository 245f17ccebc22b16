/*
 * Builds IapViewModel instances from seven providers. create only stores the providers. Each get
 * call reads every provider once and passes the values to newInstance, which calls the view-model
 * constructor. Nothing is cached here, so every get yields a new IapViewModel, and newInstance can
 * also be called directly with values already in hand.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPricePurchaseUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetPriceSubscribeUseCase;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfigRepository;
import unnamed.PurchaseUseCase;
import unnamed.SubscribeUseCase;

/**
 * Empty metadata: the binding carries no scope annotation and none of its dependencies is
 * qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IapViewModel_Factory implements Factory<IapViewModel> {
  private final Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider;

  private final Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider;

  private final Provider<SubscribeUseCase> subscribeUseCaseProvider;

  private final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private IapViewModel_Factory(
      Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider, Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.getPriceSubscribeUseCaseProvider = getPriceSubscribeUseCaseProvider;
    this.getPricePurchaseUseCaseProvider = getPricePurchaseUseCaseProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public IapViewModel get() {
    // Values are read in constructor order; if a provider throws, no view model is built.
    return newInstance(getPriceSubscribeUseCaseProvider.get(), getPricePurchaseUseCaseProvider.get(), subscribeUseCaseProvider.get(), purchaseUseCaseProvider.get(), eventChannelProvider.get(), remoteConfigControllerProvider.get(), sharePreferenceProvider.get());
  }

  /**
   * Stores the providers without resolving them, so building the factory creates no dependency.
   */
  public static IapViewModel_Factory create(
      Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider, Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new IapViewModel_Factory(getPriceSubscribeUseCaseProvider, getPricePurchaseUseCaseProvider, subscribeUseCaseProvider, purchaseUseCaseProvider, eventChannelProvider, remoteConfigControllerProvider, sharePreferenceProvider);
  }

  /**
   * Separate from get so callers holding ready values can build the model without any providers.
   */
  public static IapViewModel newInstance(
      GetPriceSubscribeUseCase getPriceSubscribeUseCase,
      GetPricePurchaseUseCase getPricePurchaseUseCase, SubscribeUseCase subscribeUseCase,
      PurchaseUseCase purchaseUseCase, EventChannel eventChannel,
      ConfigRepository remoteConfigController, SharePreferenceProvider sharePreferenceProvider) {
    return new IapViewModel(getPriceSubscribeUseCase, getPricePurchaseUseCase, subscribeUseCase, purchaseUseCase, eventChannel, remoteConfigController, sharePreferenceProvider);
  }
}
