/*
 * Supplies HistoryUseCase objects, even though the factory's own name says
 * HistoryTranslateUseCase. create wraps a HistoryTranslateRepository provider. Each get() reads it
 * and passes the value through newInstance to the HistoryUseCase constructor. Nothing is cached,
 * so every call yields a new HistoryUseCase.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import unnamed.HistoryTranslateRepository;
import unnamed.HistoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryTranslateUseCase_Factory implements Factory<HistoryUseCase> {
  private final Provider<HistoryTranslateRepository> historyTranslateRepositoryProvider;

  private HistoryTranslateUseCase_Factory(
      Provider<HistoryTranslateRepository> historyTranslateRepositoryProvider) {
    this.historyTranslateRepositoryProvider = historyTranslateRepositoryProvider;
  }

  @Override
  public HistoryUseCase get() {
    return newInstance(historyTranslateRepositoryProvider.get());
  }

  public static HistoryTranslateUseCase_Factory create(
      Provider<HistoryTranslateRepository> historyTranslateRepositoryProvider) {
    return new HistoryTranslateUseCase_Factory(historyTranslateRepositoryProvider);
  }

  /**
   * Static, so a HistoryUseCase can be built directly from a HistoryTranslateRepository without a
   * provider.
   */
  public static HistoryUseCase newInstance(HistoryTranslateRepository historyTranslateRepository) {
    return new HistoryUseCase(historyTranslateRepository);
  }
}
