/*
 * Dagger factory that builds a PurchaseUseCase from a BillingHelperManager provider. Callers
 * obtain the factory through create because the constructor is private, and each get() call asks
 * the provider again and returns a new PurchaseUseCase.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.BillingHelperManager;
import unnamed.PurchaseUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseUseCase_Factory implements Factory<PurchaseUseCase> {
  private final Provider<BillingHelperManager> billingHelperManagerProvider;

  private PurchaseUseCase_Factory(Provider<BillingHelperManager> billingHelperManagerProvider) {
    this.billingHelperManagerProvider = billingHelperManagerProvider;
  }

  @Override
  public PurchaseUseCase get() {
    return newInstance(billingHelperManagerProvider.get());
  }

  public static PurchaseUseCase_Factory create(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    return new PurchaseUseCase_Factory(billingHelperManagerProvider);
  }

  /**
   * Lets code build the use case directly from a manager it already holds, without going through
   * the provider.
   */
  public static PurchaseUseCase newInstance(BillingHelperManager billingHelperManager) {
    return new PurchaseUseCase(billingHelperManager);
  }
}
