/*
 * Builds AppSessionStateManager objects for Dagger from three providers: a
 * SharePreferenceProvider, a DelegateHolder and a CopyAssetUseCase. create() only stores the
 * providers. Each get() asks every provider for one value and passes the three to newInstance(),
 * which calls the constructor with them in that fixed order.
 */
package com.raltevo.all.language.translate.camera.voice;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppSessionStateManager;
import unnamed.CopyAssetUseCase;
import unnamed.DelegateHolder;

/**
 * The Singleton scope is recorded here as metadata only, since get() makes a new object on every
 * call; keeping a single instance is the job of the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppSessionStateManager_Factory implements Factory<AppSessionStateManager> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<DelegateHolder> pdfPageCacheUseCaseProvider;

  private final Provider<CopyAssetUseCase> copyAssetUseCaseProvider;

  private AppSessionStateManager_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<DelegateHolder> pdfPageCacheUseCaseProvider,
      Provider<CopyAssetUseCase> copyAssetUseCaseProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.pdfPageCacheUseCaseProvider = pdfPageCacheUseCaseProvider;
    this.copyAssetUseCaseProvider = copyAssetUseCaseProvider;
  }

  @Override
  public AppSessionStateManager get() {
    // Provider values are fetched only when get() runs, not in create(), so the factory can be
    // built before the dependencies themselves exist.
    return newInstance(sharePreferenceProvider.get(), pdfPageCacheUseCaseProvider.get(), copyAssetUseCaseProvider.get());
  }

  public static AppSessionStateManager_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<DelegateHolder> pdfPageCacheUseCaseProvider,
      Provider<CopyAssetUseCase> copyAssetUseCaseProvider) {
    return new AppSessionStateManager_Factory(sharePreferenceProvider, pdfPageCacheUseCaseProvider, copyAssetUseCaseProvider);
  }

  public static AppSessionStateManager newInstance(SharePreferenceProvider sharePreferenceProvider,
      DelegateHolder pdfPageCacheUseCase, CopyAssetUseCase copyAssetUseCase) {
    return new AppSessionStateManager(sharePreferenceProvider, pdfPageCacheUseCase, copyAssetUseCase);
  }
}
