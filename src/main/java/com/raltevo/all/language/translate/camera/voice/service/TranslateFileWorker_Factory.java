/*
 * Builds TranslateFileWorker instances from the runtime Context and WorkerParameters plus two
 * injected values: a normal translate use case and a CoroutineDispatcher bound under the
 * AppDispatcher qualifier. Because the constructor is private, instances come only from create,
 * and get resolves both providers again for each worker.
 */
package com.raltevo.all.language.translate.camera.voice.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TranslateFileWorker_Factory {
  private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;

  // The provider for the qualified IO dispatcher, so the worker receives that binding and not some
  // other CoroutineDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private TranslateFileWorker_Factory(
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Resolves the use case before the dispatcher, following the constructor's parameter order.
  public TranslateFileWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, normalTranslateUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static TranslateFileWorker_Factory create(
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TranslateFileWorker_Factory(normalTranslateUseCaseProvider, ioDispatcherProvider);
  }

  // Static path that builds the worker from dependencies that are already resolved, with no
  // provider lookups.
  public static TranslateFileWorker newInstance(Context appContext, WorkerParameters workerParams,
      NormalTranslateUseCase normalTranslateUseCase, CoroutineDispatcher ioDispatcher) {
    return new TranslateFileWorker(appContext, workerParams, normalTranslateUseCase, ioDispatcher);
  }
}
