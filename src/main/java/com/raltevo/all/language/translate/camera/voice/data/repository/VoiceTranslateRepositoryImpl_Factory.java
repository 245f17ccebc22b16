/*
 * Builds VoiceTranslateRepositoryImpl from a TranslateApiService and the CoroutineDispatcher
 * tagged with AppDispatcher. get resolves the service first, then the dispatcher, and forwards
 * both to newInstance. Only the providers are stored, so every get call produces a new repository.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository;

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
public final class VoiceTranslateRepositoryImpl_Factory implements Factory<VoiceTranslateRepositoryImpl> {
  /**
   * Same TranslateApiService type that GoogleRepositoryImpl_Factory takes as its AI service.
   */
  private final Provider<TranslateApiService> aiTranslateServiceProvider;

  /**
   * The AppDispatcher qualifier chooses which dispatcher binding fills this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private VoiceTranslateRepositoryImpl_Factory(Provider<TranslateApiService> aiTranslateServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.aiTranslateServiceProvider = aiTranslateServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VoiceTranslateRepositoryImpl get() {
    return newInstance(aiTranslateServiceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * The only way to obtain this factory, since its constructor is private. The providers are not
   * called until get.
   */
  public static VoiceTranslateRepositoryImpl_Factory create(
      Provider<TranslateApiService> aiTranslateServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VoiceTranslateRepositoryImpl_Factory(aiTranslateServiceProvider, ioDispatcherProvider);
  }

  /**
   * Builds the repository directly from a service and dispatcher the caller already holds.
   */
  public static VoiceTranslateRepositoryImpl newInstance(TranslateApiService aiTranslateService,
      CoroutineDispatcher ioDispatcher) {
    return new VoiceTranslateRepositoryImpl(aiTranslateService, ioDispatcher);
  }
}
