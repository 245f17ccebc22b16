/*
 * Builds BillingHelperManagerImpl objects for Dagger from one coroutine dispatcher. create()
 * captures the dispatcher provider once, and each get() asks that provider for a dispatcher and
 * hands it to newInstance(), so every call yields a new manager and nothing is cached here.
 */
package com.raltevo.all.language.translate.camera.voice.data.iap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@ScopeMetadata
public final class BillingHelperManagerImpl_Factory implements Factory<BillingHelperManagerImpl> {
  /**
   * Qualified by AppDispatcher, per the metadata above; the component decides which dispatcher
   * that binding resolves to.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BillingHelperManagerImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BillingHelperManagerImpl get() {
    return newInstance(ioDispatcherProvider.get());
  }

  public static BillingHelperManagerImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BillingHelperManagerImpl_Factory(ioDispatcherProvider);
  }

  public static BillingHelperManagerImpl newInstance(CoroutineDispatcher ioDispatcher) {
    return new BillingHelperManagerImpl(ioDispatcher);
  }
}
