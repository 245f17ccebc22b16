/*
 * Provides AiSynonymsUseCase objects to Dagger, each wired with a GoogleTranslateRepository. Only
 * create can build the factory. get() then resolves the repository provider and calls newInstance,
 * which invokes the constructor, so repeated get() calls return distinct use cases.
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
public final class AiSynonymsUseCase_Factory implements Factory<AiSynonymsUseCase> {
  /**
   * Stored unchanged; the factory reads it only inside get().
   */
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  private AiSynonymsUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public AiSynonymsUseCase get() {
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  /**
   * The sole entry point for constructing this factory, since the constructor is private.
   */
  public static AiSynonymsUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new AiSynonymsUseCase_Factory(googleTranslateRepositoryProvider);
  }

  public static AiSynonymsUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
    return new AiSynonymsUseCase(googleTranslateRepository);
  }
}
