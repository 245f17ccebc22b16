/*
 * Creates AiDictionaryLiteTextUseCase objects for Dagger from a GoogleTranslateRepository
 * provider. create wraps the provider, get() resolves it and forwards it to newInstance, and
 * newInstance runs the constructor. Each request gets a new use case, with no scope or qualifier
 * attached.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.GoogleTranslateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiDictionaryLiteTextUseCase_Factory implements Factory<AiDictionaryLiteTextUseCase> {
  /**
   * The factory's only dependency; it is resolved once per get() call.
   */
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  private AiDictionaryLiteTextUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public AiDictionaryLiteTextUseCase get() {
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static AiDictionaryLiteTextUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new AiDictionaryLiteTextUseCase_Factory(googleTranslateRepositoryProvider);
  }

  /**
   * Can be called directly, bypassing Dagger, when a repository is already at hand.
   */
  public static AiDictionaryLiteTextUseCase newInstance(
      GoogleTranslateRepository googleTranslateRepository) {
    return new AiDictionaryLiteTextUseCase(googleTranslateRepository);
  }
}
