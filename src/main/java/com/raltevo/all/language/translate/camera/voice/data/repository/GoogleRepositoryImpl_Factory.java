/*
 * Builds GoogleRepositoryImpl from a GoogleTranslateService, a TranslateApiService held as the AI
 * translate service, and the CoroutineDispatcher tagged with AppDispatcher. get resolves all three
 * providers and passes the values to newInstance, which forwards them unchanged to the
 * constructor. Each get call yields a new repository, because only providers are stored.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository;

import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService;
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class GoogleRepositoryImpl_Factory implements Factory<GoogleRepositoryImpl> {
  private final Provider<GoogleTranslateService> googleTranslateServiceProvider;

  /**
   * Typed as TranslateApiService. The same type feeds VoiceTranslateRepositoryImpl_Factory, so
   * both can draw on one binding.
   */
  private final Provider<TranslateApiService> aiTranslateServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GoogleRepositoryImpl_Factory(
      Provider<GoogleTranslateService> googleTranslateServiceProvider,
      Provider<TranslateApiService> aiTranslateServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.googleTranslateServiceProvider = googleTranslateServiceProvider;
    this.aiTranslateServiceProvider = aiTranslateServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GoogleRepositoryImpl get() {
    // Java evaluates these arguments left to right: Google service, then AI service, then
    // dispatcher. If an earlier provider throws, the later ones are never called.
    return newInstance(googleTranslateServiceProvider.get(), aiTranslateServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static GoogleRepositoryImpl_Factory create(
      Provider<GoogleTranslateService> googleTranslateServiceProvider,
      Provider<TranslateApiService> aiTranslateServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GoogleRepositoryImpl_Factory(googleTranslateServiceProvider, aiTranslateServiceProvider, ioDispatcherProvider);
  }

  public static GoogleRepositoryImpl newInstance(
      GoogleTranslateService googleTranslateService, TranslateApiService aiTranslateService,
      CoroutineDispatcher ioDispatcher) {
    return new GoogleRepositoryImpl(googleTranslateService, aiTranslateService, ioDispatcher);
  }
}
