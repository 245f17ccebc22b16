/*
 * Supplies LanguageUseCases objects from one LanguageRepository provider. create stores the
 * provider, and each get() reads it and passes the value through newInstance to the constructor.
 * No instance is cached, so every get() returns a new LanguageUseCases.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import unnamed.LanguageRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageUseCases_Factory implements Factory<LanguageUseCases> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private LanguageUseCases_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public LanguageUseCases get() {
    return newInstance(languageRepositoryProvider.get());
  }

  public static LanguageUseCases_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new LanguageUseCases_Factory(languageRepositoryProvider);
  }

  /**
   * Static, so LanguageUseCases can be built from a repository already in hand.
   */
  public static LanguageUseCases newInstance(LanguageRepository languageRepository) {
    return new LanguageUseCases(languageRepository);
  }
}
