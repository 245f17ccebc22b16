/*
 * Dagger factory that builds SaveDecryptedPdfFileUseCase from a provider of the ApiClientHolder
 * named file. The private constructor forces use of create, and get() resolves the provider anew
 * each time it is called.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiClientHolder;
import unnamed.SaveDecryptedPdfFileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveDecryptedPdfFileUseCase_Factory implements Factory<SaveDecryptedPdfFileUseCase> {
  private final Provider<ApiClientHolder> fileProvider;

  private SaveDecryptedPdfFileUseCase_Factory(Provider<ApiClientHolder> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public SaveDecryptedPdfFileUseCase get() {
    return newInstance(fileProvider.get());
  }

  public static SaveDecryptedPdfFileUseCase_Factory create(Provider<ApiClientHolder> fileProvider) {
    return new SaveDecryptedPdfFileUseCase_Factory(fileProvider);
  }

  /**
   * Static, so the use case can be built from a holder already in hand without going through a
   * provider.
   */
  public static SaveDecryptedPdfFileUseCase newInstance(ApiClientHolder file) {
    return new SaveDecryptedPdfFileUseCase(file);
  }
}
