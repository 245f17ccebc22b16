/*
 * Builds PdfViewerViewModel from six providers. get asks each provider for one value and passes
 * them, in constructor order, to newInstance, which calls the constructor. The empty ScopeMetadata
 * means no scope is declared, so each get makes a new view model. create and newInstance let other
 * code build the factory or the view model without going through get.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;
import unnamed.DelegateHolder;
import unnamed.RenderPdfPageByAndroidUseCase;
import unnamed.SaveDecryptedPdfFileUseCase;
import androidx.lifecycle.SavedStateHandle;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerViewModel_Factory implements Factory<PdfViewerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The field name and its type differ; the value is passed as the constructor's second argument
   * whatever the name says.
   */
  private final Provider<RenderPdfPageByAndroidUseCase> renderPdfPageByDefaultUseCaseProvider;

  private final Provider<DelegateHolder> clearPdfPageCacheUseCaseProvider;

  private final Provider<AppSessionStateManager> processAppSessionProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private final Provider<SaveDecryptedPdfFileUseCase> saveDecryptedPdfFileUseCaseProvider;

  private PdfViewerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RenderPdfPageByAndroidUseCase> renderPdfPageByDefaultUseCaseProvider,
      Provider<DelegateHolder> clearPdfPageCacheUseCaseProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<SaveDecryptedPdfFileUseCase> saveDecryptedPdfFileUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.renderPdfPageByDefaultUseCaseProvider = renderPdfPageByDefaultUseCaseProvider;
    this.clearPdfPageCacheUseCaseProvider = clearPdfPageCacheUseCaseProvider;
    this.processAppSessionProvider = processAppSessionProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.saveDecryptedPdfFileUseCaseProvider = saveDecryptedPdfFileUseCaseProvider;
  }

  @Override
  public PdfViewerViewModel get() {
    // The argument order must match the PdfViewerViewModel constructor: the SavedStateHandle comes
    // first and the SaveDecryptedPdfFileUseCase last.
    return newInstance(savedStateHandleProvider.get(), renderPdfPageByDefaultUseCaseProvider.get(), clearPdfPageCacheUseCaseProvider.get(), processAppSessionProvider.get(), remoteConfigControllerProvider.get(), saveDecryptedPdfFileUseCaseProvider.get());
  }

  public static PdfViewerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RenderPdfPageByAndroidUseCase> renderPdfPageByDefaultUseCaseProvider,
      Provider<DelegateHolder> clearPdfPageCacheUseCaseProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<SaveDecryptedPdfFileUseCase> saveDecryptedPdfFileUseCaseProvider) {
    return new PdfViewerViewModel_Factory(savedStateHandleProvider, renderPdfPageByDefaultUseCaseProvider, clearPdfPageCacheUseCaseProvider, processAppSessionProvider, remoteConfigControllerProvider, saveDecryptedPdfFileUseCaseProvider);
  }

  public static PdfViewerViewModel newInstance(SavedStateHandle savedStateHandle,
      RenderPdfPageByAndroidUseCase renderPdfPageByDefaultUseCase,
      DelegateHolder clearPdfPageCacheUseCase, AppSessionStateManager processAppSession,
      ConfigRepository remoteConfigController,
      SaveDecryptedPdfFileUseCase saveDecryptedPdfFileUseCase) {
    // Every call builds a new view model; nothing here caches it.
    return new PdfViewerViewModel(savedStateHandle, renderPdfPageByDefaultUseCase, clearPdfPageCacheUseCase, processAppSession, remoteConfigController, saveDecryptedPdfFileUseCase);
  }
}
