/*
 * Implements the assisted factory by forwarding each create call to TranslateFileWorker_Factory,
 * which adds the translate use case and the IO dispatcher. The static methods wrap one new
 * instance in a provider for the graph.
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
public final class TranslateFileWorker_AssistedFactory_Impl implements TranslateFileWorker_AssistedFactory {
  private final TranslateFileWorker_Factory delegateFactory;

  public TranslateFileWorker_AssistedFactory_Impl(TranslateFileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TranslateFileWorker create(Context appContext, WorkerParameters workerParams) {
    // Each call builds a new worker, and both injected dependencies are resolved at this point.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<TranslateFileWorker_AssistedFactory> create(
      TranslateFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TranslateFileWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as create but is typed as Dagger's internal Provider, for callers that need that
  // type.
  public static dagger.internal.Provider<TranslateFileWorker_AssistedFactory> createFactoryProvider(
      TranslateFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TranslateFileWorker_AssistedFactory_Impl(delegateFactory));
  }
}
