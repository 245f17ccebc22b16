/*
 * Produces GetPriceSubscribeUseCase objects from a single BillingHelperManager provider. create
 * stores the provider, and every get() reads it once and forwards the value through newInstance to
 * the constructor. No instance is retained, so repeated get() calls create separate use cases.
 * Those use cases share a manager only when the provider returns the same manager.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import unnamed.BillingHelperManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPriceSubscribeUseCase_Factory implements Factory<GetPriceSubscribeUseCase> {
  private final Provider<BillingHelperManager> billingHelperManagerProvider;

  private GetPriceSubscribeUseCase_Factory(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    this.billingHelperManagerProvider = billingHelperManagerProvider;
  }

  @Override
  public GetPriceSubscribeUseCase get() {
    return newInstance(billingHelperManagerProvider.get());
  }

  public static GetPriceSubscribeUseCase_Factory create(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    return new GetPriceSubscribeUseCase_Factory(billingHelperManagerProvider);
  }

  /**
   * Static and provider-free, so a caller holding a BillingHelperManager can build the use case
   * directly.
   */
  public static GetPriceSubscribeUseCase newInstance(BillingHelperManager billingHelperManager) {
    return new GetPriceSubscribeUseCase(billingHelperManager);
  }
}
