/*
 * Implements the assisted factory by forwarding each create call to
 * NotificationDailyNewWorker_Factory, which adds the injected shared-preference provider. The two
 * static methods wrap one new instance in a provider so the graph can hand out that single object.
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
public final class NotificationDailyNewWorker_AssistedFactory_Impl implements NotificationDailyNewWorker_AssistedFactory {
  private final NotificationDailyNewWorker_Factory delegateFactory;

  public NotificationDailyNewWorker_AssistedFactory_Impl(
      NotificationDailyNewWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationDailyNewWorker create(Context appContext, WorkerParameters workerParams) {
    // Each call builds a new worker, and the delegate resolves its shared-preference dependency at
    // the moment of the call.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<NotificationDailyNewWorker_AssistedFactory> create(
      NotificationDailyNewWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationDailyNewWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as create but returns Dagger's internal Provider type, for callers that need
  // that type.
  public static dagger.internal.Provider<NotificationDailyNewWorker_AssistedFactory> createFactoryProvider(
      NotificationDailyNewWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationDailyNewWorker_AssistedFactory_Impl(delegateFactory));
  }
}
