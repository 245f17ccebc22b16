/*
 * Implements the assisted factory by forwarding each create call to TranslateOfficeWorker_Factory,
 * which supplies the worker's injected dependencies. The two static methods wrap one new instance
 * in a provider so the graph can hand it out.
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
public final class TranslateOfficeWorker_AssistedFactory_Impl implements TranslateOfficeWorker_AssistedFactory {
  private final TranslateOfficeWorker_Factory delegateFactory;

  public TranslateOfficeWorker_AssistedFactory_Impl(TranslateOfficeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TranslateOfficeWorker create(Context appContext, WorkerParameters workerParams) {
    // Each call builds a new worker, and the delegate fills in the injected dependencies at the
    // moment of the call.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<TranslateOfficeWorker_AssistedFactory> create(
      TranslateOfficeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TranslateOfficeWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as create but returns Dagger's internal Provider type, for callers that need
  // that type.
  public static dagger.internal.Provider<TranslateOfficeWorker_AssistedFactory> createFactoryProvider(
      TranslateOfficeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TranslateOfficeWorker_AssistedFactory_Impl(delegateFactory));
  }
}
