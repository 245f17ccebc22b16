/*
 * Dagger factory producing GetHistoryDiagnoseByIdUseCase with a HistoryConversationRepository
 * dependency. The private constructor is reached through create. get() then resolves the
 * repository provider and calls newInstance, which builds a fresh use case, so separate injections
 * receive separate objects.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.HistoryConversationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHistoryDiagnoseByIdUseCase_Factory implements Factory<GetHistoryDiagnoseByIdUseCase> {
  private final Provider<HistoryConversationRepository> historyConversationRepositoryProvider;

  private GetHistoryDiagnoseByIdUseCase_Factory(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    this.historyConversationRepositoryProvider = historyConversationRepositoryProvider;
  }

  @Override
  public GetHistoryDiagnoseByIdUseCase get() {
    // Failures from the provider surface here, at request time, not when the factory is created.
    return newInstance(historyConversationRepositoryProvider.get());
  }

  public static GetHistoryDiagnoseByIdUseCase_Factory create(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    return new GetHistoryDiagnoseByIdUseCase_Factory(historyConversationRepositoryProvider);
  }

  /**
   * Static, so the same construction can be used without a factory instance.
   */
  public static GetHistoryDiagnoseByIdUseCase newInstance(
      HistoryConversationRepository historyConversationRepository) {
    return new GetHistoryDiagnoseByIdUseCase(historyConversationRepository);
  }
}
