/*
 * Builds IapQuickTranslateViewModel for Dagger from seven providers: the two price use cases, the
 * subscribe and purchase use cases, an event channel, a config repository and the saved state
 * handle. create stores the providers once; each get call asks every provider for a value and
 * passes them in constructor order to newInstance, which calls the view model constructor. Whether
 * a dependency is shared between view models is decided by the provider's scoping, not by this
 * class. newInstance can also be called directly with ready values, bypassing the providers.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate;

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
import androidx.lifecycle.SavedStateHandle;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IapQuickTranslateViewModel_Factory implements Factory<IapQuickTranslateViewModel> {
  /**
   * Providers are held instead of values so dependencies are resolved only when a view model is
   * actually created.
   */
  private final Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider;

  private final Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider;

  private final Provider<SubscribeUseCase> subscribeUseCaseProvider;

  private final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  /**
   * Named as a remote config controller but typed as ConfigRepository; it becomes the sixth
   * constructor argument.
   */
  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only from create.
   */
  private IapQuickTranslateViewModel_Factory(
      Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider, Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPriceSubscribeUseCaseProvider = getPriceSubscribeUseCaseProvider;
    this.getPricePurchaseUseCaseProvider = getPricePurchaseUseCaseProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public IapQuickTranslateViewModel get() {
    // Providers are queried left to right; if one throws, creation stops and no view model is
    // built.
    return newInstance(getPriceSubscribeUseCaseProvider.get(), getPricePurchaseUseCaseProvider.get(), subscribeUseCaseProvider.get(), purchaseUseCaseProvider.get(), eventChannelProvider.get(), remoteConfigControllerProvider.get(), savedStateHandleProvider.get());
  }

  public static IapQuickTranslateViewModel_Factory create(
      Provider<GetPriceSubscribeUseCase> getPriceSubscribeUseCaseProvider,
      Provider<GetPricePurchaseUseCase> getPricePurchaseUseCaseProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider, Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new IapQuickTranslateViewModel_Factory(getPriceSubscribeUseCaseProvider, getPricePurchaseUseCaseProvider, subscribeUseCaseProvider, purchaseUseCaseProvider, eventChannelProvider, remoteConfigControllerProvider, savedStateHandleProvider);
  }

  /**
   * Static so callers can build the view model without holding a factory instance; the argument
   * order matches the view model constructor.
   */
  public static IapQuickTranslateViewModel newInstance(
      GetPriceSubscribeUseCase getPriceSubscribeUseCase,
      GetPricePurchaseUseCase getPricePurchaseUseCase, SubscribeUseCase subscribeUseCase,
      PurchaseUseCase purchaseUseCase, EventChannel eventChannel,
      ConfigRepository remoteConfigController, SavedStateHandle savedStateHandle) {
    return new IapQuickTranslateViewModel(getPriceSubscribeUseCase, getPricePurchaseUseCase, subscribeUseCase, purchaseUseCase, eventChannel, remoteConfigController, savedStateHandle);
  }
}
