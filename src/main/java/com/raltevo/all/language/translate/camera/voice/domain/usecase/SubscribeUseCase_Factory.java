/*
 * Dagger factory for SubscribeUseCase that keeps a BillingHelperManager provider. On every get()
 * it resolves that provider and constructs a new SubscribeUseCase through newInstance.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.BillingHelperManager;
import unnamed.SubscribeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeUseCase_Factory implements Factory<SubscribeUseCase> {
  private final Provider<BillingHelperManager> billingHelperManagerProvider;

  private SubscribeUseCase_Factory(Provider<BillingHelperManager> billingHelperManagerProvider) {
    this.billingHelperManagerProvider = billingHelperManagerProvider;
  }

  @Override
  public SubscribeUseCase get() {
    // The manager is looked up on each call rather than once in the constructor, so each product
    // receives whatever the provider hands out at that moment.
    return newInstance(billingHelperManagerProvider.get());
  }

  public static SubscribeUseCase_Factory create(
      Provider<BillingHelperManager> billingHelperManagerProvider) {
    return new SubscribeUseCase_Factory(billingHelperManagerProvider);
  }

  public static SubscribeUseCase newInstance(BillingHelperManager billingHelperManager) {
    return new SubscribeUseCase(billingHelperManager);
  }
}
