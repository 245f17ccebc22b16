/*
 * Builds GetTextBlocksFromBitmapUseCase objects. create takes a TextImageProvider provider and a
 * CoroutineDispatcher provider. Each get() reads the TextImageProvider and then the dispatcher,
 * left to right, and hands both to newInstance, which calls the constructor. The factory stores no
 * built use case, so every get() returns a new one. Whether instances share a TextImageProvider or
 * dispatcher depends only on what the providers return.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.TextImageProvider;

/**
 * Unscoped binding. The AppDispatcher qualifier listed below makes Dagger fill the dispatcher
 * provider with a CoroutineDispatcher bound under that qualifier, not with any unqualified
 * dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class GetTextBlocksFromBitmapUseCase_Factory implements Factory<GetTextBlocksFromBitmapUseCase> {
  /**
   * Held for the factory's lifetime and read lazily inside get(), not when the factory is created.
   */
  private final Provider<TextImageProvider> textTransferImageProviderRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetTextBlocksFromBitmapUseCase_Factory(
      Provider<TextImageProvider> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.textTransferImageProviderRepositoryProvider = textTransferImageProviderRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetTextBlocksFromBitmapUseCase get() {
    return newInstance(textTransferImageProviderRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetTextBlocksFromBitmapUseCase_Factory create(
      Provider<TextImageProvider> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetTextBlocksFromBitmapUseCase_Factory(textTransferImageProviderRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static path shared with get(); it can also be called directly with values already in hand to
   * skip both providers.
   */
  public static GetTextBlocksFromBitmapUseCase newInstance(
      TextImageProvider textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
    return new GetTextBlocksFromBitmapUseCase(textTransferImageProviderRepository, ioDispatcher);
  }
}
