/*
 * Produces GetPricePurchaseUseCase objects. create wraps a BillingHelperManager provider, and
 * get() asks that provider for a manager each time, then passes it to newInstance, which calls the
 * constructor. The factory caches nothing, so each get() call returns a new use case. Whether
 * those use cases share a manager is decided by the provider, not here.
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
public final class GetPricePurchaseUseCase_Factory implements Factory<GetPricePurchaseUseCase> {
  private final Provider<BillingHelperManager> billingHelperManagerProvider;

  private GetPricePurchaseUseCase_Factory(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    this.billingHelperManagerProvider = billingHelperManagerProvider;
  }

  @Override
  public GetPricePurchaseUseCase get() {
    return newInstance(billingHelperManagerProvider.get());
  }

  public static GetPricePurchaseUseCase_Factory create(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    return new GetPricePurchaseUseCase_Factory(billingHelperManagerProvider);
  }

  /**
   * Static entry used by get(); it can also build the use case from a BillingHelperManager the
   * caller already has.
   */
  public static GetPricePurchaseUseCase newInstance(BillingHelperManager billingHelperManager) {
    return new GetPricePurchaseUseCase(billingHelperManager);
  }
}
