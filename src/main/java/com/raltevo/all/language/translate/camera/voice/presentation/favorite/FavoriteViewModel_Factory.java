/*
 * Builds FavoriteViewModel instances for Dagger from five providers: four use cases and a
 * CoroutineDispatcher. create stores the providers and resolves nothing. get draws one value from
 * each provider, in constructor order, and passes them to newInstance, which calls the
 * constructor. @QualifierMetadata records that the AppDispatcher qualifier is among the bindings
 * requested.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.DeleteFavoritesTranslateUseCase;
import unnamed.FavoriteUseCase;
import unnamed.GetAllConversationUseCase;
import unnamed.UpdateHistoryUseCase;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<GetAllConversationUseCase> getAllConversationUseCaseProvider;

  private final Provider<DeleteFavoritesTranslateUseCase> deleteFavoritesTranslateUseCaseProvider;

  private final Provider<UpdateHistoryUseCase> updateHistoryUseCaseProvider;

  /**
   * The dispatcher goes to the ViewModel as given; this class picks no thread itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private FavoriteViewModel_Factory(Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetAllConversationUseCase> getAllConversationUseCaseProvider,
      Provider<DeleteFavoritesTranslateUseCase> deleteFavoritesTranslateUseCaseProvider,
      Provider<UpdateHistoryUseCase> updateHistoryUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.getAllConversationUseCaseProvider = getAllConversationUseCaseProvider;
    this.deleteFavoritesTranslateUseCaseProvider = deleteFavoritesTranslateUseCaseProvider;
    this.updateHistoryUseCaseProvider = updateHistoryUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Every call asks each provider again. Whether that yields new objects depends on each
    // binding's scope, not on this class.
    return newInstance(favoriteUseCaseProvider.get(), getAllConversationUseCaseProvider.get(), deleteFavoritesTranslateUseCaseProvider.get(), updateHistoryUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetAllConversationUseCase> getAllConversationUseCaseProvider,
      Provider<DeleteFavoritesTranslateUseCase> deleteFavoritesTranslateUseCaseProvider,
      Provider<UpdateHistoryUseCase> updateHistoryUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Nothing is checked here; a null provider only fails once get calls it.
    return new FavoriteViewModel_Factory(favoriteUseCaseProvider, getAllConversationUseCaseProvider, deleteFavoritesTranslateUseCaseProvider, updateHistoryUseCaseProvider, ioDispatcherProvider);
  }

  public static FavoriteViewModel newInstance(FavoriteUseCase favoriteUseCase,
      GetAllConversationUseCase getAllConversationUseCase,
      DeleteFavoritesTranslateUseCase deleteFavoritesTranslateUseCase, UpdateHistoryUseCase updateHistoryUseCase,
      CoroutineDispatcher ioDispatcher) {
    // Parameter order here matches the constructor, so callers outside Dagger can pass ready
    // values directly.
    return new FavoriteViewModel(favoriteUseCase, getAllConversationUseCase, deleteFavoritesTranslateUseCase, updateHistoryUseCase, ioDispatcher);
  }
}
