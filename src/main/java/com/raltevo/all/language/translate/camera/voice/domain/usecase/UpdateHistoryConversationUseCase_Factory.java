/*
 * Dagger factory that produces UpdateHistoryUseCase from a HistoryConversationRepository provider.
 * get() resolves the repository on each call and passes it to newInstance, so every request yields
 * a new object.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.HistoryConversationRepository;
import unnamed.UpdateHistoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateHistoryConversationUseCase_Factory implements Factory<UpdateHistoryUseCase> {
  private final Provider<HistoryConversationRepository> historyConversationRepositoryProvider;

  private UpdateHistoryConversationUseCase_Factory(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    this.historyConversationRepositoryProvider = historyConversationRepositoryProvider;
  }

  @Override
  public UpdateHistoryUseCase get() {
    return newInstance(historyConversationRepositoryProvider.get());
  }

  /**
   * create only stores the provider, and resolution waits until get() is called.
   */
  public static UpdateHistoryConversationUseCase_Factory create(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    return new UpdateHistoryConversationUseCase_Factory(historyConversationRepositoryProvider);
  }

  public static UpdateHistoryUseCase newInstance(
      HistoryConversationRepository historyConversationRepository) {
    return new UpdateHistoryUseCase(historyConversationRepository);
  }
}
