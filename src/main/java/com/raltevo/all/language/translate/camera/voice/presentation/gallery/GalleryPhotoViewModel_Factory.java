/*
 * Builds GalleryPhotoViewModel instances from four providers: a Context, an
 * AppSessionStateManager, a CoroutineDispatcher and a SharePreferenceProvider. create only stores
 * the providers. get resolves all four at call time and hands them to newInstance, which calls the
 * constructor, so each get() yields a new view model. Two of the bindings are qualified, as the
 * ApplicationContext and AppDispatcher names in the class annotation show.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"
})
@DaggerGenerated
public final class GalleryPhotoViewModel_Factory implements Factory<GalleryPhotoViewModel> {
  private final Provider<Context> contextProvider;

  // Feeds the processAppSession constructor argument.
  private final Provider<AppSessionStateManager> processAppSessionProvider;

  // Feeds the ioDispatcher constructor argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private GalleryPhotoViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.contextProvider = contextProvider;
    this.processAppSessionProvider = processAppSessionProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public GalleryPhotoViewModel get() {
    return newInstance(contextProvider.get(), processAppSessionProvider.get(), ioDispatcherProvider.get(), sharePreferenceProvider.get());
  }

  public static GalleryPhotoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new GalleryPhotoViewModel_Factory(contextProvider, processAppSessionProvider, ioDispatcherProvider, sharePreferenceProvider);
  }

  // Builds the view model without going through providers. The argument order must match the
  // GalleryPhotoViewModel constructor, so reordering those parameters means updating this call.
  public static GalleryPhotoViewModel newInstance(Context context,
      AppSessionStateManager processAppSession, CoroutineDispatcher ioDispatcher,
      SharePreferenceProvider sharePreferenceProvider) {
    return new GalleryPhotoViewModel(context, processAppSession, ioDispatcher, sharePreferenceProvider);
  }
}
