/*
 * Builds NotificationDailyNewWorker instances by combining the Context and WorkerParameters given
 * at run time with a SharePreferenceProvider taken from a Dagger provider. Because the constructor
 * is private, instances of this factory come only from create.
 */
package com.raltevo.all.language.translate.camera.voice.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationDailyNewWorker_Factory {
  // Kept as a provider, not as a resolved value, so the lookup happens on each get call and not
  // when the factory is built.
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private NotificationDailyNewWorker_Factory(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  public NotificationDailyNewWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, sharePreferenceProvider.get());
  }

  public static NotificationDailyNewWorker_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new NotificationDailyNewWorker_Factory(sharePreferenceProvider);
  }

  // Static path for callers that already hold all three arguments. It builds the worker directly
  // and resolves nothing itself.
  public static NotificationDailyNewWorker newInstance(Context appContext,
      WorkerParameters workerParams, SharePreferenceProvider sharePreferenceProvider) {
    return new NotificationDailyNewWorker(appContext, workerParams, sharePreferenceProvider);
  }
}
