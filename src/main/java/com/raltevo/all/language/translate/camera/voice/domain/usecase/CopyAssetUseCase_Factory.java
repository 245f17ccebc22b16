/*
 * Supplies CopyAssetUseCase to Dagger using one ApiClientHolder dependency. get() pulls the holder
 * from its provider and delegates to newInstance, which invokes the constructor, so each call
 * creates a separate use case.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiClientHolder;
import unnamed.CopyAssetUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyAssetUseCase_Factory implements Factory<CopyAssetUseCase> {
  private final Provider<ApiClientHolder> fileProvider;

  private CopyAssetUseCase_Factory(Provider<ApiClientHolder> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public CopyAssetUseCase get() {
    return newInstance(fileProvider.get());
  }

  /**
   * A static creator is needed because the constructor is private.
   */
  public static CopyAssetUseCase_Factory create(
      Provider<ApiClientHolder> fileProvider) {
    return new CopyAssetUseCase_Factory(fileProvider);
  }

  public static CopyAssetUseCase newInstance(ApiClientHolder file) {
    return new CopyAssetUseCase(file);
  }
}
