/*
 * Dagger factory for AiDictionaryTextUseCase that depends on a single GoogleTranslateRepository.
 * create stores the provider through the private constructor. get() resolves the provider and
 * passes the repository to newInstance, so each get() yields a separate instance and nothing is
 * memoized here.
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
public final class AiDictionaryTextUseCase_Factory implements Factory<AiDictionaryTextUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  private AiDictionaryTextUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public AiDictionaryTextUseCase get() {
    // Resolving here instead of in the constructor lets the factory be built before the repository
    // exists.
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static AiDictionaryTextUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new AiDictionaryTextUseCase_Factory(googleTranslateRepositoryProvider);
  }

  public static AiDictionaryTextUseCase newInstance(
      GoogleTranslateRepository googleTranslateRepository) {
    return new AiDictionaryTextUseCase(googleTranslateRepository);
  }
}
