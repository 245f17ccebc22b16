/*
 * Implements the assisted factory by forwarding each create call to
 * CancelUnlockFeatureWorker_Factory, which adds the injected dependencies. The two static methods
 * wrap one new instance in a provider so the dependency graph can hand out that single object.
 */
package com.raltevo.all.language.translate.camera.voice.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelUnlockFeatureWorker_AssistedFactory_Impl implements CancelUnlockFeatureWorker_AssistedFactory {
  private final CancelUnlockFeatureWorker_Factory delegateFactory;

  public CancelUnlockFeatureWorker_AssistedFactory_Impl(
      CancelUnlockFeatureWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancelUnlockFeatureWorker create(Context appContext, WorkerParameters workerParams) {
    // Each call builds a new worker, and the delegate resolves its shared-preference dependency at
    // the moment of the call.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<CancelUnlockFeatureWorker_AssistedFactory> create(
      CancelUnlockFeatureWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CancelUnlockFeatureWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as create but returns Dagger's internal Provider type, for callers that need
  // that type.
  public static dagger.internal.Provider<CancelUnlockFeatureWorker_AssistedFactory> createFactoryProvider(
      CancelUnlockFeatureWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CancelUnlockFeatureWorker_AssistedFactory_Impl(delegateFactory));
  }
}
