/*
 * Builds TranslateOfficeWorker objects from two values the caller passes in, the Context and
 * WorkerParameters, plus a NormalTranslateUseCase and a CoroutineDispatcher taken from Dagger
 * providers. create only stores the two providers and resolves nothing. Each call to get resolves
 * both providers and passes all four values to newInstance, which calls the worker constructor.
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
    "rawtypes"
})
public final class TranslateOfficeWorker_Factory {
  private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The dispatcher provider is the binding tagged with the AppDispatcher qualifier named in the
  // class metadata.
  private TranslateOfficeWorker_Factory(Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static TranslateOfficeWorker_Factory create(
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TranslateOfficeWorker_Factory(normalTranslateUseCaseProvider, ioDispatcherProvider);
  }

  public static TranslateOfficeWorker newInstance(Context appContext, WorkerParameters params,
      NormalTranslateUseCase normalTranslateUseCase, CoroutineDispatcher ioDispatcher) {
    return new TranslateOfficeWorker(appContext, params, normalTranslateUseCase, ioDispatcher);
  }

  // Both providers are queried on every call, so whether workers share one use case or dispatcher
  // depends on how those bindings are scoped.
  public TranslateOfficeWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, normalTranslateUseCaseProvider.get(), ioDispatcherProvider.get());
  }
}
