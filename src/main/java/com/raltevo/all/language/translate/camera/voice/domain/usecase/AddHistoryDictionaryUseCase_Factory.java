/*
 * Supplies AddHistoryDictionaryUseCase instances to Dagger. The private constructor is reached
 * only through create, which stores the HistoryDictionaryRepository provider. Each get() resolves
 * that provider and passes the result to newInstance, which calls the use case constructor, so no
 * instance is cached here.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AddHistoryDictionaryUseCase;
import unnamed.HistoryDictionaryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddHistoryDictionaryUseCase_Factory implements Factory<AddHistoryDictionaryUseCase> {
  private final Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider;

  private AddHistoryDictionaryUseCase_Factory(
      Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
    this.historyDictionaryRepositoryProvider = historyDictionaryRepositoryProvider;
  }

  @Override
  public AddHistoryDictionaryUseCase get() {
    // The repository is fetched on this call rather than at construction, so the provider's
    // binding decides whether it is shared.
    return newInstance(historyDictionaryRepositoryProvider.get());
  }

  public static AddHistoryDictionaryUseCase_Factory create(
      Provider<HistoryDictionaryRepository> historyDictionaryRepositoryProvider) {
    return new AddHistoryDictionaryUseCase_Factory(historyDictionaryRepositoryProvider);
  }

  public static AddHistoryDictionaryUseCase newInstance(
      HistoryDictionaryRepository historyDictionaryRepository) {
    return new AddHistoryDictionaryUseCase(historyDictionaryRepository);
  }
}
