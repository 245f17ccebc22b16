/*
 * Dagger factory for RecheckIAPUseCase that holds one BillingHelperManager provider. get()
 * resolves that provider on every call and passes the result to newInstance, so the factory caches
 * no instance.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.BillingHelperManager;
import unnamed.RecheckIAPUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecheckIAPUseCase_Factory implements Factory<RecheckIAPUseCase> {
  private final Provider<BillingHelperManager> billingHelperManagerProvider;

  private RecheckIAPUseCase_Factory(Provider<BillingHelperManager> billingHelperManagerProvider) {
    this.billingHelperManagerProvider = billingHelperManagerProvider;
  }

  @Override
  public RecheckIAPUseCase get() {
    return newInstance(billingHelperManagerProvider.get());
  }

  /**
   * Static entry point that replaces the private constructor. It only stores the provider, so
   * nothing is resolved until get() runs.
   */
  public static RecheckIAPUseCase_Factory create(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    return new RecheckIAPUseCase_Factory(billingHelperManagerProvider);
  }

  public static RecheckIAPUseCase newInstance(BillingHelperManager billingHelperManager) {
    return new RecheckIAPUseCase(billingHelperManager);
  }
}
