/*
 * Builds HistoryTranslateRepositoryImpl from the AppDatabase and the CoroutineDispatcher tagged
 * with AppDispatcher. get fetches the database and then the dispatcher and passes both to
 * newInstance, producing a separate repository on each call. Instances of this factory come only
 * from create.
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
public final class HistoryTranslateRepositoryImpl_Factory implements Factory<HistoryTranslateRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Filled by the AppDispatcher-qualified binding, per the metadata on the class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private HistoryTranslateRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HistoryTranslateRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  public static HistoryTranslateRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HistoryTranslateRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers: the caller passes the database and dispatcher directly, in constructor
   * order.
   */
  public static HistoryTranslateRepositoryImpl newInstance(AppDatabase appDatabase,
      CoroutineDispatcher ioDispatcher) {
    return new HistoryTranslateRepositoryImpl(appDatabase, ioDispatcher);
  }
}
