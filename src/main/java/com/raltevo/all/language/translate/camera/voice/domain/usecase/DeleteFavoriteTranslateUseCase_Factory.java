/*
 * Produces DeleteFavoriteTranslateUseCase instances for injection from a
 * FavoriteTranslateRepository provider. create wraps the provider in the factory, get() resolves
 * it and calls newInstance, and newInstance runs the use case constructor. Every get() therefore
 * builds a new object, and the factory holds no state besides the provider.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DeleteFavoriteTranslateUseCase;
import unnamed.FavoriteTranslateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteFavoriteTranslateUseCase_Factory implements Factory<DeleteFavoriteTranslateUseCase> {
  private final Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider;

  private DeleteFavoriteTranslateUseCase_Factory(
      Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
    this.favoriteTranslateRepositoryProvider = favoriteTranslateRepositoryProvider;
  }

  @Override
  public DeleteFavoriteTranslateUseCase get() {
    return newInstance(favoriteTranslateRepositoryProvider.get());
  }

  public static DeleteFavoriteTranslateUseCase_Factory create(
      Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
    return new DeleteFavoriteTranslateUseCase_Factory(favoriteTranslateRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, skipping the provider.
   */
  public static DeleteFavoriteTranslateUseCase newInstance(
      FavoriteTranslateRepository favoriteTranslateRepository) {
    return new DeleteFavoriteTranslateUseCase(favoriteTranslateRepository);
  }
}
