/*
 * Dagger factory for DeleteConversationUseCase, whose only dependency is a
 * HistoryConversationRepository. The factory itself is built through create. Afterwards, each
 * get() resolves the repository provider and hands the result to newInstance, creating a new use
 * case every time; the metadata annotations record no scope or qualifier.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DeleteConversationUseCase;
import unnamed.HistoryConversationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteConversationUseCase_Factory implements Factory<DeleteConversationUseCase> {
  private final Provider<HistoryConversationRepository> historyConversationRepositoryProvider;

  private DeleteConversationUseCase_Factory(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    this.historyConversationRepositoryProvider = historyConversationRepositoryProvider;
  }

  @Override
  public DeleteConversationUseCase get() {
    // The repository is resolved per call, so whether two use cases share one repository depends
    // on that provider's binding.
    return newInstance(historyConversationRepositoryProvider.get());
  }

  public static DeleteConversationUseCase_Factory create(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    return new DeleteConversationUseCase_Factory(historyConversationRepositoryProvider);
  }

  public static DeleteConversationUseCase newInstance(
      HistoryConversationRepository historyConversationRepository) {
    return new DeleteConversationUseCase(historyConversationRepository);
  }
}
