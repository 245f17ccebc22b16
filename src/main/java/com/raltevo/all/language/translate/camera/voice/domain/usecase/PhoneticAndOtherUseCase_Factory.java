/*
 * Supplies PhoneticAndOtherUseCase objects. create stores a GoogleTranslateRepository provider,
 * and each get() asks it for a repository and hands it through newInstance to the constructor. The
 * factory keeps no built instance, so each get() call returns a new use case. Whether those use
 * cases share a repository depends on the provider.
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
public final class PhoneticAndOtherUseCase_Factory implements Factory<PhoneticAndOtherUseCase> {
  private final Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider;

  private PhoneticAndOtherUseCase_Factory(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    this.googleTranslateRepositoryProvider = googleTranslateRepositoryProvider;
  }

  @Override
  public PhoneticAndOtherUseCase get() {
    return newInstance(googleTranslateRepositoryProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private; the provider is stored
   * here and read later, on each get().
   */
  public static PhoneticAndOtherUseCase_Factory create(
      Provider<GoogleTranslateRepository> googleTranslateRepositoryProvider) {
    return new PhoneticAndOtherUseCase_Factory(googleTranslateRepositoryProvider);
  }

  public static PhoneticAndOtherUseCase newInstance(
      GoogleTranslateRepository googleTranslateRepository) {
    return new PhoneticAndOtherUseCase(googleTranslateRepository);
  }
}
