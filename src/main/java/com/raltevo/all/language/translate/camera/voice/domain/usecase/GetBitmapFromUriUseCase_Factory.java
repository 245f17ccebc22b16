/*
 * Creates GetBitmapFromUriUseCase instances for Dagger from an ApiClientHolder provider. get()
 * resolves the holder and passes it to newInstance, which calls the constructor, giving a new use
 * case on each request.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiClientHolder;
import unnamed.GetBitmapFromUriUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBitmapFromUriUseCase_Factory implements Factory<GetBitmapFromUriUseCase> {
  private final Provider<ApiClientHolder> fileProvider;

  private GetBitmapFromUriUseCase_Factory(Provider<ApiClientHolder> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public GetBitmapFromUriUseCase get() {
    // The holder is resolved at call time, so this factory can exist before the holder is
    // available.
    return newInstance(fileProvider.get());
  }

  public static GetBitmapFromUriUseCase_Factory create(
      Provider<ApiClientHolder> fileProvider) {
    return new GetBitmapFromUriUseCase_Factory(fileProvider);
  }

  public static GetBitmapFromUriUseCase newInstance(ApiClientHolder file) {
    return new GetBitmapFromUriUseCase(file);
  }
}
