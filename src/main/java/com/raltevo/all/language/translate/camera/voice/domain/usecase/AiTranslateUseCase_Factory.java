/*
 * Dagger factory producing AiTranslateUseCase from a GoogleTranslateRepository supplied by a
 * provider. get() resolves that provider on demand and delegates to newInstance, so a new use case
 * is built each time. The empty metadata annotations show that no scope or qualifier applies.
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
public final class AiTranslateUseCase_Factory implements Factory<AiTranslateUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  private AiTranslateUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public AiTranslateUseCase get() {
    // Delegating to newInstance keeps a single construction path for both Dagger and manual
    // callers.
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  public static AiTranslateUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new AiTranslateUseCase_Factory(googleTranslateRepositoryProvider);
  }

  public static AiTranslateUseCase newInstance(GoogleTranslateRepository googleTranslateRepository) {
    return new AiTranslateUseCase(googleTranslateRepository);
  }
}
