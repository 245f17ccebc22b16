/*
 * Dagger factory that builds RenderPdfPageByAndroidUseCase around the ApiClientHolder named file.
 * create wraps the provider, and get() resolves it and constructs a new use case on each call.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiClientHolder;
import unnamed.RenderPdfPageByAndroidUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenderPdfPageByAndroidUseCase_Factory implements Factory<RenderPdfPageByAndroidUseCase> {
  private final Provider<ApiClientHolder> fileProvider;

  private RenderPdfPageByAndroidUseCase_Factory(Provider<ApiClientHolder> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public RenderPdfPageByAndroidUseCase get() {
    return newInstance(fileProvider.get());
  }

  public static RenderPdfPageByAndroidUseCase_Factory create(
      Provider<ApiClientHolder> fileProvider) {
    return new RenderPdfPageByAndroidUseCase_Factory(fileProvider);
  }

  /**
   * Builds the use case straight from a supplied holder, a path that get() and hand-written wiring
   * can share.
   */
  public static RenderPdfPageByAndroidUseCase newInstance(ApiClientHolder file) {
    return new RenderPdfPageByAndroidUseCase(file);
  }
}
