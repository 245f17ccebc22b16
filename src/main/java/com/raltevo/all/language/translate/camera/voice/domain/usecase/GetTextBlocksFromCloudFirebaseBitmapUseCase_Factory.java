/*
 * Builds GetTextBlocksFromCloudFirebaseBitmapUseCase objects from a TextImageProvider provider and
 * a CoroutineDispatcher provider. create keeps both in final fields. get() reads the provider
 * first and the dispatcher second, and newInstance passes them in that order to the constructor.
 * The factory keeps no built instance, so each get() makes a new use case. Sharing of the
 * underlying TextImageProvider is decided by the provider passed to create.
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
 * The empty scope means nothing is reused between get() calls. The AppDispatcher qualifier listed
 * below selects which CoroutineDispatcher binding Dagger injects into the dispatcher provider.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class GetTextBlocksFromCloudFirebaseBitmapUseCase_Factory implements Factory<GetTextBlocksFromCloudFirebaseBitmapUseCase> {
  private final Provider<TextImageProvider> textTransferImageProviderRepositoryProvider;

  /**
   * The dispatcher is read on every get() call and is never stored by the factory itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetTextBlocksFromCloudFirebaseBitmapUseCase_Factory(
      Provider<TextImageProvider> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.textTransferImageProviderRepositoryProvider = textTransferImageProviderRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetTextBlocksFromCloudFirebaseBitmapUseCase get() {
    return newInstance(textTransferImageProviderRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * The constructor is private, so factories come only from here, and both providers must already
   * exist when this is called.
   */
  public static GetTextBlocksFromCloudFirebaseBitmapUseCase_Factory create(
      Provider<TextImageProvider> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetTextBlocksFromCloudFirebaseBitmapUseCase_Factory(textTransferImageProviderRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so the use case can be made without providers when the caller already has a
   * TextImageProvider and a dispatcher.
   */
  public static GetTextBlocksFromCloudFirebaseBitmapUseCase newInstance(
      TextImageProvider textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
    return new GetTextBlocksFromCloudFirebaseBitmapUseCase(textTransferImageProviderRepository, ioDispatcher);
  }
}
