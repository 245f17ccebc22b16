/*
 * Dagger factory that builds TranslateNewUseCase from a GoogleTranslateRepository provider. create
 * is the only way in because the constructor is private, and get() resolves the repository and
 * returns a new use case on each call.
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
public final class TranslateNewUseCase_Factory implements Factory<TranslateNewUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  private TranslateNewUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public TranslateNewUseCase get() {
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static TranslateNewUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new TranslateNewUseCase_Factory(googleTranslateRepositoryProvider);
  }

  /**
   * Kept apart from get() so the same construction also works with a repository passed in
   * directly, without a provider.
   */
  public static TranslateNewUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
    return new TranslateNewUseCase(googleTranslateRepository);
  }
}
