/*
 * Supplies GoogleTranslateUseCase objects. create captures one GoogleTranslateRepository provider,
 * and every get() reads it once and passes the value through newInstance to the constructor. No
 * result is kept, so two get() calls give two use cases. They share a repository only when the
 * provider returns the same repository.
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
public final class GoogleTranslateUseCase_Factory implements Factory<GoogleTranslateUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  private GoogleTranslateUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public GoogleTranslateUseCase get() {
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static GoogleTranslateUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new GoogleTranslateUseCase_Factory(googleTranslateRepositoryProvider);
  }

  /**
   * Static and provider-free; this is the construction step get() delegates to.
   */
  public static GoogleTranslateUseCase newInstance(
      GoogleTranslateRepository googleTranslateRepository) {
    return new GoogleTranslateUseCase(googleTranslateRepository);
  }
}
