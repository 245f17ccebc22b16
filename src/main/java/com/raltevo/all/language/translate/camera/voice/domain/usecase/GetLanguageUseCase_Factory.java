/*
 * Hands out GetLanguageUseCase objects to the injection graph. One LanguageRepository provider is
 * captured by create and read afresh inside every get(), and its value goes through newInstance
 * into the use case constructor. Nothing built is stored, so each call yields a new instance.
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
public final class GetLanguageUseCase_Factory implements Factory<GetLanguageUseCase> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private GetLanguageUseCase_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetLanguageUseCase get() {
    return newInstance(languageRepositoryProvider.get());
  }

  public static GetLanguageUseCase_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetLanguageUseCase_Factory(languageRepositoryProvider);
  }

  /**
   * Same construction path that get() uses, exposed statically so the use case can be made from a
   * repository already in hand.
   */
  public static GetLanguageUseCase newInstance(LanguageRepository languageRepository) {
    return new GetLanguageUseCase(languageRepository);
  }
}
