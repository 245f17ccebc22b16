package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfigHolder2;
import unnamed.FavoriteTranslateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteFavoritesTranslateUseCase_Factory implements Factory<ConfigHolder2> {
  private final Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider;

  private DeleteFavoritesTranslateUseCase_Factory(
      Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
    this.favoriteTranslateRepositoryProvider = favoriteTranslateRepositoryProvider;
  }

  @Override
  public ConfigHolder2 get() {
    return newInstance(favoriteTranslateRepositoryProvider.get());
  }

  /**
   * Stores the provider only; the repository is fetched lazily in get().
   */
  public static DeleteFavoritesTranslateUseCase_Factory create(
      Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
    return new DeleteFavoritesTranslateUseCase_Factory(favoriteTranslateRepositoryProvider);
  }

  /**
   * Builds directly from an existing repository.
   */
  public static ConfigHolder2 newInstance(
      FavoriteTranslateRepository favoriteTranslateRepository) {
    return new ConfigHolder2(favoriteTranslateRepository);
  }
}
