/*
 * Creates AutoTranslateUseCase for dependency injection. The GoogleTranslateRepository provider
 * captured by create is asked for its value inside get(). newInstance wraps that value in a new
 * use case, so every get() returns a fresh object.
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
public final class AutoTranslateUseCase_Factory implements Factory<AutoTranslateUseCase> {
  /**
   * Final, and set once in the private constructor.
   */
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  private AutoTranslateUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public AutoTranslateUseCase get() {
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static AutoTranslateUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new AutoTranslateUseCase_Factory(googleTranslateRepositoryProvider);
  }

  /**
   * There is no null check here; the argument reaches the use case constructor unchanged.
   */
  public static AutoTranslateUseCase newInstance(
      GoogleTranslateRepository googleTranslateRepository) {
    return new AutoTranslateUseCase(googleTranslateRepository);
  }
}
