/*
 * Builds HistoryConversationRepositoryImpl from the AppDatabase and the CoroutineDispatcher tagged
 * with AppDispatcher. get resolves the database, then the dispatcher, and hands both to
 * newInstance. A new repository is built on every get, since the factory stores only its two
 * providers.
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
public final class HistoryConversationRepositoryImpl_Factory implements Factory<HistoryConversationRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The AppDispatcher qualifier selects this binding. Any other CoroutineDispatcher in the graph
   * is ignored here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private HistoryConversationRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HistoryConversationRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  public static HistoryConversationRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HistoryConversationRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path. The argument order, database then dispatcher, matches the repository
   * constructor.
   */
  public static HistoryConversationRepositoryImpl newInstance(AppDatabase appDatabase,
      CoroutineDispatcher ioDispatcher) {
    return new HistoryConversationRepositoryImpl(appDatabase, ioDispatcher);
  }
}
