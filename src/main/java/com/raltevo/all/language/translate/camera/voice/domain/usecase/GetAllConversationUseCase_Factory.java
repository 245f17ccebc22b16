/*
 * Builds GetAllConversationUseCase objects for Dagger, injecting a HistoryConversationRepository.
 * get() obtains the repository from the provider saved by create and routes it through
 * newInstance, which calls the constructor. Neither a scope nor a qualifier is recorded, and each
 * get() returns a distinct use case.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.GetAllConversationUseCase;
import unnamed.HistoryConversationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllConversationUseCase_Factory implements Factory<GetAllConversationUseCase> {
  private final Provider<HistoryConversationRepository> historyConversationRepositoryProvider;

  private GetAllConversationUseCase_Factory(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    this.historyConversationRepositoryProvider = historyConversationRepositoryProvider;
  }

  @Override
  public GetAllConversationUseCase get() {
    return newInstance(historyConversationRepositoryProvider.get());
  }

  /**
   * The only way to obtain the factory, since its constructor is private.
   */
  public static GetAllConversationUseCase_Factory create(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    return new GetAllConversationUseCase_Factory(historyConversationRepositoryProvider);
  }

  /**
   * Public so that manual wiring can reuse the exact constructor call Dagger uses.
   */
  public static GetAllConversationUseCase newInstance(
      HistoryConversationRepository historyConversationRepository) {
    return new GetAllConversationUseCase(historyConversationRepository);
  }
}
