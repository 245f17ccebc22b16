/*
 * Dagger factory that yields a DelegateHolder built around an ApiClientHolder. get() resolves the
 * stored provider and passes the holder to newInstance, which constructs a new DelegateHolder, so
 * nothing is reused between calls.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiClientHolder;
import unnamed.DelegateHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearPdfPageCacheUseCase_Factory implements Factory<DelegateHolder> {
  private final Provider<ApiClientHolder> fileProvider;

  private ClearPdfPageCacheUseCase_Factory(Provider<ApiClientHolder> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public DelegateHolder get() {
    return newInstance(fileProvider.get());
  }

  public static ClearPdfPageCacheUseCase_Factory create(
      Provider<ApiClientHolder> fileProvider) {
    return new ClearPdfPageCacheUseCase_Factory(fileProvider);
  }

  /**
   * Lets code outside Dagger build the same object from an ApiClientHolder it already has.
   */
  public static DelegateHolder newInstance(ApiClientHolder file) {
    return new DelegateHolder(file);
  }
}
