/*
 * Implements the assisted factory by forwarding each create call to
 * DictionaryDailyService_Factory, which adds the four injected use cases and preferences. The
 * static methods wrap one new instance in a provider for the dependency graph.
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
public final class DictionaryDailyService_AssistedFactory_Impl implements DictionaryDailyService_AssistedFactory {
  private final DictionaryDailyService_Factory delegateFactory;

  public DictionaryDailyService_AssistedFactory_Impl(DictionaryDailyService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DictionaryDailyService create(Context appContext, WorkerParameters workerParams) {
    // Each call builds a new worker, and all of its injected dependencies are resolved at this
    // point.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<DictionaryDailyService_AssistedFactory> create(
      DictionaryDailyService_Factory delegateFactory) {
    return InstanceFactory.create(new DictionaryDailyService_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as create but is typed as Dagger's internal Provider, for callers that need that
  // type.
  public static dagger.internal.Provider<DictionaryDailyService_AssistedFactory> createFactoryProvider(
      DictionaryDailyService_Factory delegateFactory) {
    return InstanceFactory.create(new DictionaryDailyService_AssistedFactory_Impl(delegateFactory));
  }
}
