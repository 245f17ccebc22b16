/*
 * Dagger factory whose product is DocumentTranslateUseCase, built from a
 * DocumentTranslatedRepository provider. get() resolves the provider and hands the repository to
 * newInstance, producing a new object on each call.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DocumentTranslatedRepository;
import unnamed.DocumentTranslateUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslatedDocumentUseCase_Factory implements Factory<DocumentTranslateUseCase> {
  private final Provider<DocumentTranslatedRepository> documentTranslatedRepositoryProvider;

  private TranslatedDocumentUseCase_Factory(
      Provider<DocumentTranslatedRepository> documentTranslatedRepositoryProvider) {
    this.documentTranslatedRepositoryProvider = documentTranslatedRepositoryProvider;
  }

  @Override
  public DocumentTranslateUseCase get() {
    return newInstance(documentTranslatedRepositoryProvider.get());
  }

  public static TranslatedDocumentUseCase_Factory create(
      Provider<DocumentTranslatedRepository> documentTranslatedRepositoryProvider) {
    // Only stores the provider, so no repository is resolved until get() is called.
    return new TranslatedDocumentUseCase_Factory(documentTranslatedRepositoryProvider);
  }

  public static DocumentTranslateUseCase newInstance(
      DocumentTranslatedRepository documentTranslatedRepository) {
    return new DocumentTranslateUseCase(documentTranslatedRepository);
  }
}
