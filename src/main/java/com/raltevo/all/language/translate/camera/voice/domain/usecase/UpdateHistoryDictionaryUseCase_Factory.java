/*
 * Dagger factory that produces UpdateHistoryDictionaryUseCase from a HistoryDictionaryRepository
 * provider. The private constructor means factories come only from create, and get() resolves the
 * repository and builds a new use case each time.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.HistoryDictionaryRepository;
import unnamed.UpdateHistoryDictionaryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateHistoryDictionaryUseCase_Factory implements Factory<UpdateHistoryDictionaryUseCase> {
  private final Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider;

  private UpdateHistoryDictionaryUseCase_Factory(
      Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
    this.historyDictionaryRepositoryProvider = historyDictionaryRepositoryProvider;
  }

  @Override
  public UpdateHistoryDictionaryUseCase get() {
    // Resolving on every call gives a new use case per request, and whether the repository is
    // shared depends on the provider passed to create.
    return newInstance(historyDictionaryRepositoryProvider.get());
  }

  public static UpdateHistoryDictionaryUseCase_Factory create(
      Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
    return new UpdateHistoryDictionaryUseCase_Factory(historyDictionaryRepositoryProvider);
  }

  /**
   * Can also be called directly with a repository, bypassing Dagger's provider.
   */
  public static UpdateHistoryDictionaryUseCase newInstance(
      HistoryDictionaryRepository historyDictionaryRepository) {
    return new UpdateHistoryDictionaryUseCase(historyDictionaryRepository);
  }
}
