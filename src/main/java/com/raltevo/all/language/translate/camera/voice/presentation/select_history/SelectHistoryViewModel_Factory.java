/*
 * Builds SelectHistoryViewModel from ten providers: nine use cases or state holders plus a
 * coroutine dispatcher. create only stores the providers; each get call then pulls one value from
 * every provider, in constructor order, and passes them to newInstance, which calls the view model
 * constructor. newInstance is also the direct path for a caller that already holds the ten
 * arguments. The qualifier metadata records that a parameter is bound under the AppDispatcher
 * qualifier, so a plain CoroutineDispatcher binding would not satisfy it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.DeleteFavoritesTranslateUseCase;
import unnamed.DeleteFavoriteTranslateUseCase;
import unnamed.DeleteConversationUseCase;
import unnamed.DocumentTranslateUseCase;
import unnamed.FavoriteUseCase;
import unnamed.GetAllConversationUseCase;
import unnamed.HistoryUseCase;
import androidx.lifecycle.SavedStateHandle;
import unnamed.UpdateHistoryUseCase;

/**
 * Empty scope metadata means the binding is unscoped: every get call builds a new view model
 * rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class SelectHistoryViewModel_Factory implements Factory<SelectHistoryViewModel> {
  private final Provider<DeleteFavoritesTranslateUseCase> deleteFavoritesTranslateUseCaseProvider;

  private final Provider<DeleteFavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider;

  private final Provider<HistoryUseCase> historyUseCaseProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAllConversationUseCase> getAllConversationUseCaseProvider;

  private final Provider<DocumentTranslateUseCase> documentTranslateUseCaseProvider;

  private final Provider<UpdateHistoryUseCase> updateHistoryUseCaseProvider;

  private final Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider;

  /**
   * Dispatcher handed to the view model as its ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private so instances come only through create; the providers are kept as given and not
   * resolved until get.
   */
  private SelectHistoryViewModel_Factory(
      Provider<DeleteFavoritesTranslateUseCase> deleteFavoritesTranslateUseCaseProvider,
      Provider<DeleteFavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAllConversationUseCase> getAllConversationUseCaseProvider,
      Provider<DocumentTranslateUseCase> documentTranslateUseCaseProvider,
      Provider<UpdateHistoryUseCase> updateHistoryUseCaseProvider,
      Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.deleteFavoritesTranslateUseCaseProvider = deleteFavoritesTranslateUseCaseProvider;
    this.deleteFavoriteTranslateUseCaseProvider = deleteFavoriteTranslateUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAllConversationUseCaseProvider = getAllConversationUseCaseProvider;
    this.documentTranslateUseCaseProvider = documentTranslateUseCaseProvider;
    this.updateHistoryUseCaseProvider = updateHistoryUseCaseProvider;
    this.deleteConversationUseCaseProvider = deleteConversationUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SelectHistoryViewModel get() {
    // Providers are resolved lazily, at each get, and in parameter order; each provider decides
    // whether it returns a shared or fresh object, so two get calls may or may not share
    // dependencies.
    return newInstance(deleteFavoritesTranslateUseCaseProvider.get(), deleteFavoriteTranslateUseCaseProvider.get(), historyUseCaseProvider.get(), favoriteUseCaseProvider.get(), savedStateHandleProvider.get(), getAllConversationUseCaseProvider.get(), documentTranslateUseCaseProvider.get(), updateHistoryUseCaseProvider.get(), deleteConversationUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Performs no checks on the providers; a null provider fails only later, when get calls it.
   */
  public static SelectHistoryViewModel_Factory create(
      Provider<DeleteFavoritesTranslateUseCase> deleteFavoritesTranslateUseCaseProvider,
      Provider<DeleteFavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAllConversationUseCase> getAllConversationUseCaseProvider,
      Provider<DocumentTranslateUseCase> documentTranslateUseCaseProvider,
      Provider<UpdateHistoryUseCase> updateHistoryUseCaseProvider,
      Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SelectHistoryViewModel_Factory(deleteFavoritesTranslateUseCaseProvider, deleteFavoriteTranslateUseCaseProvider, historyUseCaseProvider, favoriteUseCaseProvider, savedStateHandleProvider, getAllConversationUseCaseProvider, documentTranslateUseCaseProvider, updateHistoryUseCaseProvider, deleteConversationUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Static so the view model can be built without a factory instance; it adds nothing beyond
   * calling the constructor with the same ten arguments in the same order.
   */
  public static SelectHistoryViewModel newInstance(
      DeleteFavoritesTranslateUseCase deleteFavoritesTranslateUseCase,
      DeleteFavoriteTranslateUseCase deleteFavoriteTranslateUseCase, HistoryUseCase historyUseCase,
      FavoriteUseCase favoriteUseCase, SavedStateHandle savedStateHandle,
      GetAllConversationUseCase getAllConversationUseCase,
      DocumentTranslateUseCase documentTranslateUseCase, UpdateHistoryUseCase updateHistoryUseCase,
      DeleteConversationUseCase deleteConversationUseCase, CoroutineDispatcher ioDispatcher) {
    return new SelectHistoryViewModel(deleteFavoritesTranslateUseCase, deleteFavoriteTranslateUseCase, historyUseCase, favoriteUseCase, savedStateHandle, getAllConversationUseCase, documentTranslateUseCase, updateHistoryUseCase, deleteConversationUseCase, ioDispatcher);
  }
}
