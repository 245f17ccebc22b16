/*
 * Supplies NormalTranslateUseCase objects. create captures a GoogleTranslateRepository provider,
 * and get() reads it once per call and forwards the value through newInstance to the constructor.
 * Nothing is retained, so each get() produces a new use case. Those use cases share a repository
 * only if the provider returns the same one.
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
public final class NormalTranslateUseCase_Factory implements Factory<NormalTranslateUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  private NormalTranslateUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public NormalTranslateUseCase get() {
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static NormalTranslateUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new NormalTranslateUseCase_Factory(googleTranslateRepositoryProvider);
  }

  /**
   * Static and provider-free; get() delegates here after reading the repository.
   */
  public static NormalTranslateUseCase newInstance(
      GoogleTranslateRepository googleTranslateRepository) {
    return new NormalTranslateUseCase(googleTranslateRepository);
  }
}
