/*
 * Builds GetTextFromCloudFirebaseBitmapUseCase objects from a TextImageProvider provider and a
 * CoroutineDispatcher provider. create stores both. Each get() reads the TextImageProvider first
 * and then the dispatcher, and newInstance passes them in that order to the constructor. The
 * factory keeps no instance, so repeated get() calls produce distinct use cases. Those use cases
 * share inputs only if the providers return the same objects.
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
 * The empty scope means the factory keeps nothing between calls. The AppDispatcher qualifier below
 * tells Dagger which CoroutineDispatcher binding to wire into the dispatcher provider.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class GetTextFromCloudFirebaseBitmapUseCase_Factory implements Factory<GetTextFromCloudFirebaseBitmapUseCase> {
  private final Provider<TextImageProvider> textTransferImageProviderRepositoryProvider;

  /**
   * Read lazily inside get(), so the dispatcher is fetched at build time, not when the factory is
   * created.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetTextFromCloudFirebaseBitmapUseCase_Factory(
      Provider<TextImageProvider> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.textTransferImageProviderRepositoryProvider = textTransferImageProviderRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetTextFromCloudFirebaseBitmapUseCase get() {
    return newInstance(textTransferImageProviderRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * The only way to get a factory, since the constructor is private; the providers are stored, not
   * called, here.
   */
  public static GetTextFromCloudFirebaseBitmapUseCase_Factory create(
      Provider<TextImageProvider> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetTextFromCloudFirebaseBitmapUseCase_Factory(textTransferImageProviderRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so a use case can be built from a TextImageProvider and dispatcher already in hand.
   */
  public static GetTextFromCloudFirebaseBitmapUseCase newInstance(
      TextImageProvider textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
    return new GetTextFromCloudFirebaseBitmapUseCase(textTransferImageProviderRepository, ioDispatcher);
  }
}
