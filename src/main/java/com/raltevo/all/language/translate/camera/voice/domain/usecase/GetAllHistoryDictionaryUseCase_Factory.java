/*
 * Supplies GetAllHistoryDictionaryUseCase to injection sites, wired with a
 * HistoryDictionaryRepository. create keeps the provider, and get() resolves it and forwards the
 * repository to newInstance. Each call therefore constructs a separate use case, with no scope or
 * qualifier applied.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.HistoryDictionaryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllHistoryDictionaryUseCase_Factory implements Factory<GetAllHistoryDictionaryUseCase> {
  /**
   * A provider rather than an instance, so the repository is fetched only when a use case is
   * requested.
   */
  private final Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider;

  private GetAllHistoryDictionaryUseCase_Factory(
      Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
    this.historyDictionaryRepositoryProvider = historyDictionaryRepositoryProvider;
  }

  @Override
  public GetAllHistoryDictionaryUseCase get() {
    return newInstance(historyDictionaryRepositoryProvider.get());
  }

  public static GetAllHistoryDictionaryUseCase_Factory create(
      Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
    return new GetAllHistoryDictionaryUseCase_Factory(historyDictionaryRepositoryProvider);
  }

  /**
   * A direct constructor call with no checks on the argument.
   */
  public static GetAllHistoryDictionaryUseCase newInstance(
      HistoryDictionaryRepository historyDictionaryRepository) {
    return new GetAllHistoryDictionaryUseCase(historyDictionaryRepository);
  }
}
