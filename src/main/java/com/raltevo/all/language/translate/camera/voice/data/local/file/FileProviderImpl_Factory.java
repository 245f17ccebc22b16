/*
 * Dagger factory that builds a FileProviderImpl from an Android Context and a coroutine
 * dispatcher. create() keeps both providers, and get() pulls one value from each and calls
 * newInstance(). No scope is recorded in the metadata and nothing is cached, so every call builds
 * a new instance.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.file;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FileProviderImpl_Factory implements Factory<FileProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private FileProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FileProviderImpl get() {
    // Arguments keep the constructor's order, context first and dispatcher second.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static FileProviderImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FileProviderImpl_Factory(contextProvider, ioDispatcherProvider);
  }

  public static FileProviderImpl newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    return new FileProviderImpl(context, ioDispatcher);
  }
}
