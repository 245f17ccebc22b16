/*
 * Supplies GetImageFromCacheUseCase objects: create stores one ApiClientHolder provider, and each
 * get() reads it once and passes the value through newInstance to the constructor. No result is
 * cached, so every get() builds a new use case.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import unnamed.ApiClientHolder;
import unnamed.GetImageFromCacheUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetImageFromCache_Factory implements Factory<GetImageFromCacheUseCase> {
  private final Provider<ApiClientHolder> fileProvider;

  private GetImageFromCache_Factory(Provider<ApiClientHolder> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public GetImageFromCacheUseCase get() {
    return newInstance(fileProvider.get());
  }

  public static GetImageFromCache_Factory create(Provider<ApiClientHolder> fileProvider) {
    return new GetImageFromCache_Factory(fileProvider);
  }

  /**
   * Static, so a caller that already holds an ApiClientHolder can build the use case directly
   * without a provider.
   */
  public static GetImageFromCacheUseCase newInstance(ApiClientHolder file) {
    return new GetImageFromCacheUseCase(file);
  }
}
