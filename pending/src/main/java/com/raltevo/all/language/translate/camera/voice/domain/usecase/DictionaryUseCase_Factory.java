/*
 * Supplies DictionaryUseCase instances for dependency injection, each built around a
 * GoogleTranslateRepository taken from the stored provider.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.GoogleTranslateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DictionaryUseCase_Factory implements Factory<DictionaryUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  public DictionaryUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public DictionaryUseCase get() {
    // Asks the provider for the repository again and constructs a new DictionaryUseCase on every
    // call, keeping no instance between calls.
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static DictionaryUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new DictionaryUseCase_Factory(googleTranslateRepositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds, with no provider involved.
   */
  public static DictionaryUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
    return new DictionaryUseCase(googleTranslateRepository);
  }
}
