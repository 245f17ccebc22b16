/*
 * Dagger factory whose get() returns a FavoriteUseCase built from a FavoriteTranslateRepository.
 * The provider captured by create is resolved on each get(), and the repository is passed to
 * newInstance, which constructs a new FavoriteUseCase. Results are never cached here.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FavoriteTranslateRepository;
import unnamed.FavoriteUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllFavoritesTranslateUseCase_Factory implements Factory<FavoriteUseCase> {
  private final Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider;

  private GetAllFavoritesTranslateUseCase_Factory(
      Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
    this.favoriteTranslateRepositoryProvider = favoriteTranslateRepositoryProvider;
  }

  @Override
  public FavoriteUseCase get() {
    // Resolving inside get() keeps the factory cheap to build and defers creating the repository
    // until it is needed.
    return newInstance(favoriteTranslateRepositoryProvider.get());
  }

  public static GetAllFavoritesTranslateUseCase_Factory create(
      Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
    return new GetAllFavoritesTranslateUseCase_Factory(favoriteTranslateRepositoryProvider);
  }

  public static FavoriteUseCase newInstance(
      FavoriteTranslateRepository favoriteTranslateRepository) {
    return new FavoriteUseCase(favoriteTranslateRepository);
  }
}
