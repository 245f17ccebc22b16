/*
 * Dagger factory that assembles a CacheBitmapUseCase from an ApiClientHolder and a
 * CoroutineDispatcher. create records both providers, and get() resolves the holder first, then
 * the dispatcher, before passing both to newInstance, producing a new use case per call. The
 * QualifierMetadata entry records the AppDispatcher qualifier used on one of the dependencies.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ApiClientHolder;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class CacheBitmapUseCase_Factory implements Factory<CacheBitmapUseCase> {
  private final Provider<ApiClientHolder> fileProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CacheBitmapUseCase_Factory(Provider<ApiClientHolder> fileProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.fileProvider = fileProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CacheBitmapUseCase get() {
    // Argument order must match newInstance and the constructor: holder first, dispatcher second.
    return newInstance(fileProvider.get(), ioDispatcherProvider.get());
  }

  public static CacheBitmapUseCase_Factory create(
      Provider<ApiClientHolder> fileProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CacheBitmapUseCase_Factory(fileProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly from already resolved values, with no provider involved.
   */
  public static CacheBitmapUseCase newInstance(ApiClientHolder file,
      CoroutineDispatcher ioDispatcher) {
    return new CacheBitmapUseCase(file, ioDispatcher);
  }
}
