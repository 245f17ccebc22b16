/*
 * Creates the AppDatabase from the application Context, Moshi and the dispatcher tagged
 * AppDispatcher, using RoomModule.provideRoomDb. The binding is Singleton-scoped, so the component
 * builds one database and hands it to every injection point, although the factory itself calls the
 * module on every get().
 */
package com.raltevo.all.language.translate.camera.voice.data.di;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import com.squareup.moshi.Moshi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"
})
@DaggerGenerated
public final class RoomModule_ProvideRoomDbFactory implements Factory<AppDatabase> {
  // The ApplicationContext qualifier means the database is built on the application Context, which
  // matches its Singleton lifetime.
  private final Provider<Context> appContextProvider;

  private final Provider<Moshi> moshiProvider;

  // This is the dispatcher tagged AppDispatcher in QualifierMetadata, and provideRoomDb receives
  // it as its ioDispatcher argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private RoomModule_ProvideRoomDbFactory(Provider<Context> appContextProvider,
      Provider<Moshi> moshiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.moshiProvider = moshiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppDatabase get() {
    return provideRoomDb(appContextProvider.get(), moshiProvider.get(), ioDispatcherProvider.get());
  }

  public static RoomModule_ProvideRoomDbFactory create(Provider<Context> appContextProvider,
      Provider<Moshi> moshiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RoomModule_ProvideRoomDbFactory(appContextProvider, moshiProvider, ioDispatcherProvider);
  }

  public static AppDatabase provideRoomDb(Context appContext, Moshi moshi,
      CoroutineDispatcher ioDispatcher) {
    // If the module returns null, this throws a NullPointerException before any caller can receive
    // a null database.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoomDb(appContext, moshi, ioDispatcher));
  }
}
