/*
 * Builds FavoriteTranslateRepositoryImpl from the AppDatabase and the CoroutineDispatcher tagged
 * with AppDispatcher. Each get call resolves both providers, database first, and constructs a new
 * repository through newInstance. No instance is kept, so callers that need one shared repository
 * have to rely on scoping elsewhere.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository;

import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class FavoriteTranslateRepositoryImpl_Factory implements Factory<FavoriteTranslateRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Filled only by the binding tagged with AppDispatcher, as the qualifier metadata on the class
   * records.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private FavoriteTranslateRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FavoriteTranslateRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  public static FavoriteTranslateRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FavoriteTranslateRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller build the repository directly from its own database and dispatcher.
   */
  public static FavoriteTranslateRepositoryImpl newInstance(AppDatabase appDatabase,
      CoroutineDispatcher ioDispatcher) {
    return new FavoriteTranslateRepositoryImpl(appDatabase, ioDispatcher);
  }
}
