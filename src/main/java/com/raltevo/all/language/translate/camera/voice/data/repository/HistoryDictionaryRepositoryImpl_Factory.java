/*
 * Builds HistoryDictionaryRepositoryImpl from the AppDatabase and the CoroutineDispatcher tagged
 * with AppDispatcher. Each get call resolves both providers in field order and constructs a new
 * repository through newInstance. The factory keeps no instance of its own.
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
public final class HistoryDictionaryRepositoryImpl_Factory implements Factory<HistoryDictionaryRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Resolved lazily on each get. Which dispatcher arrives is decided by the AppDispatcher binding,
   * not here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private HistoryDictionaryRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HistoryDictionaryRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  public static HistoryDictionaryRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HistoryDictionaryRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds the repository straight from caller-supplied values, with no provider lookup.
   */
  public static HistoryDictionaryRepositoryImpl newInstance(AppDatabase appDatabase,
      CoroutineDispatcher ioDispatcher) {
    return new HistoryDictionaryRepositoryImpl(appDatabase, ioDispatcher);
  }
}
