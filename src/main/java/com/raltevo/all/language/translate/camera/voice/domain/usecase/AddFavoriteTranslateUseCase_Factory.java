/*
 * Dagger factory that builds an AddFavoriteTranslateUseCase from a FavoriteTranslateRepository.
 * get() asks the stored provider for the repository and hands it to newInstance, so every call
 * constructs a fresh use case. The ScopeMetadata and QualifierMetadata annotations are empty, so
 * no scope or qualifier applies.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AddFavoriteTranslateUseCase;
import unnamed.FavoriteTranslateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddFavoriteTranslateUseCase_Factory implements Factory<AddFavoriteTranslateUseCase> {
  /**
   * Held from create onward and queried only when get() runs.
   */
  private final Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider;

  private AddFavoriteTranslateUseCase_Factory(
      Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
    this.favoriteTranslateRepositoryProvider = favoriteTranslateRepositoryProvider;
  }

  @Override
  public AddFavoriteTranslateUseCase get() {
    return newInstance(favoriteTranslateRepositoryProvider.get());
  }

  public static AddFavoriteTranslateUseCase_Factory create(
      Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
    return new AddFavoriteTranslateUseCase_Factory(favoriteTranslateRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static AddFavoriteTranslateUseCase newInstance(
      FavoriteTranslateRepository favoriteTranslateRepository) {
    return new AddFavoriteTranslateUseCase(favoriteTranslateRepository);
  }
}
