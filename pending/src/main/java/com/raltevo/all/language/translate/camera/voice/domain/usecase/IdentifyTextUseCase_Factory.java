/*
 * Builds IdentifyTextUseCase objects for a Dagger graph. create wraps a TextImageProvider provider
 * and an ApiClientHolder provider into a factory. Each get() reads one value from each provider,
 * in that order, and hands both to newInstance, which returns a new use case. The factory keeps no
 * built instance, so every get() call returns a different object.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import unnamed.ApiClientHolder;
import unnamed.IdentifyTextUseCase;
import unnamed.TextImageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentifyTextUseCase_Factory implements Factory<IdentifyTextUseCase> {
  /**
   * Set once in the private constructor and never replaced. Whether repeated get() calls see the
   * same TextImageProvider depends only on the provider given to create.
   */
  private final Provider<TextImageProvider> textTransferImageProviderRepositoryProvider;

  private final Provider<ApiClientHolder> fileProvider;

  private IdentifyTextUseCase_Factory(
      Provider<TextImageProvider> textTransferImageProviderRepositoryProvider,
      Provider<ApiClientHolder> fileProvider) {
    this.textTransferImageProviderRepositoryProvider = textTransferImageProviderRepositoryProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public IdentifyTextUseCase get() {
    return newInstance(textTransferImageProviderRepositoryProvider.get(), fileProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory; both providers must
   * be non-null objects, because get() dereferences them.
   */
  public static IdentifyTextUseCase_Factory create(
      Provider<TextImageProvider> textTransferImageProviderRepositoryProvider,
      Provider<ApiClientHolder> fileProvider) {
    return new IdentifyTextUseCase_Factory(textTransferImageProviderRepositoryProvider, fileProvider);
  }

  // The use case is built without its dependencies; they are only taken in.
  public static IdentifyTextUseCase newInstance(
      TextImageProvider textTransferImageProviderRepository, ApiClientHolder file) {
    return new IdentifyTextUseCase();
  }
}
