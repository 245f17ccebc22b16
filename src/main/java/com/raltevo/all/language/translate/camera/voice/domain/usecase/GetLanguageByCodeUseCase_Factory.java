/*
 * Supplies GetLanguageByCodeUseCase objects. create wraps a LanguageRepository provider, and get()
 * reads it once per call and passes the result through newInstance to the constructor. Two get()
 * calls give two separate use cases. They share one repository only if the provider returns the
 * same repository both times.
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
public final class GetLanguageByCodeUseCase_Factory implements Factory<GetLanguageByCodeUseCase> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private GetLanguageByCodeUseCase_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetLanguageByCodeUseCase get() {
    return newInstance(languageRepositoryProvider.get());
  }

  /**
   * The constructor is private, so a factory can only be obtained here. The provider is kept for
   * the factory's whole life and read lazily, on each get(), not here.
   */
  public static GetLanguageByCodeUseCase_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetLanguageByCodeUseCase_Factory(languageRepositoryProvider);
  }

  public static GetLanguageByCodeUseCase newInstance(LanguageRepository languageRepository) {
    return new GetLanguageByCodeUseCase(languageRepository);
  }
}
