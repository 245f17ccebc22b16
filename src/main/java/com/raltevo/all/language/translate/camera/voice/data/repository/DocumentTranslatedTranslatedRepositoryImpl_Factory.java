/*
 * Builds DocumentTranslatedRepositoryImpl from the AppDatabase and the CoroutineDispatcher tagged
 * with AppDispatcher. create wraps the two providers, and get resolves them in order, database
 * then dispatcher, and forwards them to newInstance. Nothing is cached here, so each get returns a
 * new repository. Whether the database object is shared depends on how its own binding is scoped.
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
public final class DocumentTranslatedTranslatedRepositoryImpl_Factory implements Factory<DocumentTranslatedRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The AppDispatcher qualifier picks which dispatcher binding fills this provider. An unqualified
   * dispatcher would not match.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DocumentTranslatedTranslatedRepositoryImpl_Factory(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DocumentTranslatedRepositoryImpl get() {
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  public static DocumentTranslatedTranslatedRepositoryImpl_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DocumentTranslatedTranslatedRepositoryImpl_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  /**
   * The arguments go to the constructor in the same order they arrive: database first, dispatcher
   * second.
   */
  public static DocumentTranslatedRepositoryImpl newInstance(AppDatabase appDatabase,
      CoroutineDispatcher ioDispatcher) {
    return new DocumentTranslatedRepositoryImpl(appDatabase, ioDispatcher);
  }
}
