/*
 * Dagger factory that creates DeleteFavoritesTranslateUseCase from a FavoriteTranslateRepository.
 * The provider stored by create is resolved in get(), and the repository goes through newInstance
 * to the constructor. A new instance is produced on each call, since no scope is recorded.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DeleteFavoritesTranslateUseCase;
import unnamed.FavoriteTranslateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteFavoritesTranslateUseCase_Factory implements Factory<DeleteFavoritesTranslateUseCase> {
  /**
   * The only state the factory holds; it is final, so it cannot be replaced after create.
   */
  private final Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider;

  private DeleteFavoritesTranslateUseCase_Factory(
      Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
    this.favoriteTranslateRepositoryProvider = favoriteTranslateRepositoryProvider;
  }

  @Override
  public DeleteFavoritesTranslateUseCase get() {
    // Any exception thrown by the provider propagates out of this call.
    return newInstance(favoriteTranslateRepositoryProvider.get());
  }

  public static DeleteFavoritesTranslateUseCase_Factory create(
      Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
    return new DeleteFavoritesTranslateUseCase_Factory(favoriteTranslateRepositoryProvider);
  }

  public static DeleteFavoritesTranslateUseCase newInstance(
      FavoriteTranslateRepository favoriteTranslateRepository) {
    return new DeleteFavoritesTranslateUseCase(favoriteTranslateRepository);
  }
}
