/*
 * Builds AiExampleUseCase instances for Dagger's graph. The factory keeps one
 * GoogleTranslateRepository provider, and get() turns it into a use case through newInstance. A
 * new object is constructed on every call because no scope is recorded.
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
public final class AiExampleUseCase_Factory implements Factory<AiExampleUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  private AiExampleUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public AiExampleUseCase get() {
    // A failure inside the provider surfaces here, not when the factory is created.
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static AiExampleUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new AiExampleUseCase_Factory(googleTranslateRepositoryProvider);
  }

  /**
   * Exposed so the same construction can run outside Dagger with an explicit repository.
   */
  public static AiExampleUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
    return new AiExampleUseCase(googleTranslateRepository);
  }
}
