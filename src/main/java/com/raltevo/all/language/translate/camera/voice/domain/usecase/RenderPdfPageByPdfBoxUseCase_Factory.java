/*
 * Dagger factory for RenderPdfPageByPdfBoxUseCase that holds a provider of the ApiClientHolder
 * named file. create stores that provider, and get() resolves it on each call before delegating to
 * newInstance.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiClientHolder;
import unnamed.RenderPdfPageByPdfBoxUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenderPdfPageByPdfBoxUseCase_Factory implements Factory<RenderPdfPageByPdfBoxUseCase> {
  private final Provider<ApiClientHolder> fileProvider;

  private RenderPdfPageByPdfBoxUseCase_Factory(Provider<ApiClientHolder> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public RenderPdfPageByPdfBoxUseCase get() {
    // No field caches the result, so two get() calls return two distinct objects.
    return newInstance(fileProvider.get());
  }

  public static RenderPdfPageByPdfBoxUseCase_Factory create(Provider<ApiClientHolder> fileProvider
      ) {
    return new RenderPdfPageByPdfBoxUseCase_Factory(fileProvider);
  }

  public static RenderPdfPageByPdfBoxUseCase newInstance(ApiClientHolder file) {
    return new RenderPdfPageByPdfBoxUseCase();
  }
}
