/*
 * Builds SaveTranslateViewModel instances from eight dependencies. get() pulls one value from each
 * provider and passes them, in constructor order, to newInstance. That method calls the view
 * model's constructor. The providers are fixed once through create, and every get() call builds a
 * new view model, while each dependency follows its own binding's scope. The class records
 * AppDispatcher as a qualifier used by one of its bindings, and its empty scope metadata leaves
 * the view model itself unscoped here.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AddFavoriteTranslateUseCase;
import unnamed.DeleteFavoriteTranslateUseCase;
import unnamed.DocumentTranslateUseCase;
import unnamed.FavoriteUseCase;
import unnamed.GetAllConversationUseCase;
import unnamed.HistoryUseCase;
import unnamed.UpdateHistoryUseCase;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class SaveTranslateViewModel_Factory implements Factory<SaveTranslateViewModel> {
  /**
   * Feeds the first constructor argument. Each field below feeds the next argument, in declaration
   * order.
   */
  private final Provider<HistoryUseCase> historyUseCaseProvider;

  private final Provider<FavoriteUseCase> favoriteUserCaseProvider;

  private final Provider<AddFavoriteTranslateUseCase> addFavoriteTranslateUseCaseProvider;

  private final Provider<DeleteFavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider;

  private final Provider<GetAllConversationUseCase> getAllConversationUseCaseProvider;

  private final Provider<DocumentTranslateUseCase> documentTranslateUseCaseProvider;

  /**
   * Provides an UpdateHistoryUseCase, which becomes the seventh constructor argument.
   */
  private final Provider<UpdateHistoryUseCase> updateHistoryConversationUseCaseProvider;

  /**
   * Supplies the dispatcher passed last to the view model. The CoroutineDispatcher type alone does
   * not tell it apart from the main dispatcher the fragments receive.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so the providers can only arrive through create. Each provider is stored unchanged
   * and queried only when get() runs.
   */
  private SaveTranslateViewModel_Factory(Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUserCaseProvider,
      Provider<AddFavoriteTranslateUseCase> addFavoriteTranslateUseCaseProvider,
      Provider<DeleteFavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<GetAllConversationUseCase> getAllConversationUseCaseProvider,
      Provider<DocumentTranslateUseCase> documentTranslateUseCaseProvider,
      Provider<UpdateHistoryUseCase> updateHistoryConversationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.favoriteUserCaseProvider = favoriteUserCaseProvider;
    this.addFavoriteTranslateUseCaseProvider = addFavoriteTranslateUseCaseProvider;
    this.deleteFavoriteTranslateUseCaseProvider = deleteFavoriteTranslateUseCaseProvider;
    this.getAllConversationUseCaseProvider = getAllConversationUseCaseProvider;
    this.documentTranslateUseCaseProvider = documentTranslateUseCaseProvider;
    this.updateHistoryConversationUseCaseProvider = updateHistoryConversationUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SaveTranslateViewModel get() {
    // All eight argument types differ from each other, so swapping any two positions here would
    // fail to compile rather than wire the wrong dependency. A new dependency must be added in the
    // same position here, in create and in newInstance.
    return newInstance(historyUseCaseProvider.get(), favoriteUserCaseProvider.get(), addFavoriteTranslateUseCaseProvider.get(), deleteFavoriteTranslateUseCaseProvider.get(), getAllConversationUseCaseProvider.get(), documentTranslateUseCaseProvider.get(), updateHistoryConversationUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Returns a new factory for each call. The factory holds the given providers and calls none of
   * them until get().
   */
  public static SaveTranslateViewModel_Factory create(Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUserCaseProvider,
      Provider<AddFavoriteTranslateUseCase> addFavoriteTranslateUseCaseProvider,
      Provider<DeleteFavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<GetAllConversationUseCase> getAllConversationUseCaseProvider,
      Provider<DocumentTranslateUseCase> documentTranslateUseCaseProvider,
      Provider<UpdateHistoryUseCase> updateHistoryConversationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SaveTranslateViewModel_Factory(historyUseCaseProvider, favoriteUserCaseProvider, addFavoriteTranslateUseCaseProvider, deleteFavoriteTranslateUseCaseProvider, getAllConversationUseCaseProvider, documentTranslateUseCaseProvider, updateHistoryConversationUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model straight from ready values, without any provider. get() uses this path
   * after resolving all eight providers.
   */
  public static SaveTranslateViewModel newInstance(HistoryUseCase historyUseCase,
      FavoriteUseCase favoriteUserCase, AddFavoriteTranslateUseCase addFavoriteTranslateUseCase,
      DeleteFavoriteTranslateUseCase deleteFavoriteTranslateUseCase,
      GetAllConversationUseCase getAllConversationUseCase,
      DocumentTranslateUseCase documentTranslateUseCase,
      UpdateHistoryUseCase updateHistoryConversationUseCase, CoroutineDispatcher ioDispatcher) {
    // Passes the arguments through in the same order as the parameters.
    return new SaveTranslateViewModel(historyUseCase, favoriteUserCase, addFavoriteTranslateUseCase, deleteFavoriteTranslateUseCase, getAllConversationUseCase, documentTranslateUseCase, updateHistoryConversationUseCase, ioDispatcher);
  }
}
