/*
 * Builds GetTextFromBitmapUseCase objects. A TextImageProvider provider and a CoroutineDispatcher
 * provider are captured by create. Each get() reads the TextImageProvider and then the dispatcher,
 * left to right, and passes both through newInstance to the constructor. Nothing is cached, so
 * each call returns a separate use case, and any sharing of its two inputs comes from the
 * providers.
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
 * Unscoped binding, so there is a new use case per get(). The AppDispatcher qualifier recorded
 * below makes Dagger use a CoroutineDispatcher bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class GetTextFromBitmapUseCase_Factory implements Factory<GetTextFromBitmapUseCase> {
  /**
   * Final, assigned once by the private constructor and read on every get().
   */
  private final Provider<TextImageProvider> textTransferImageProviderRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetTextFromBitmapUseCase_Factory(
      Provider<TextImageProvider> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.textTransferImageProviderRepositoryProvider = textTransferImageProviderRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetTextFromBitmapUseCase get() {
    return newInstance(textTransferImageProviderRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetTextFromBitmapUseCase_Factory create(
      Provider<TextImageProvider> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetTextFromBitmapUseCase_Factory(textTransferImageProviderRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static construction path that get() uses; callers may invoke it directly to skip both
   * providers.
   */
  public static GetTextFromBitmapUseCase newInstance(
      TextImageProvider textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
    return new GetTextFromBitmapUseCase(textTransferImageProviderRepository, ioDispatcher);
  }
}
