/*
 * Fills the injectable fields of a GalleryPhotoFragment from three providers. injectMembers first
 * sets the two fields declared on BaseFragment through BaseFragment_MembersInjector, then sets the
 * fragment's own interAd field. Each provider is resolved with get() at injection time rather than
 * when this injector is created. The interAd binding is the one selected by the InterAdQualifier
 * listed on the class.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;

@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class GalleryPhotoFragment_MembersInjector implements MembersInjector<GalleryPhotoFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<InterAdManager> interAdProvider;

  /**
   * Private, so instances come only from create, which keeps the providers for later injectMembers
   * calls.
   */
  private GalleryPhotoFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<GalleryPhotoFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider) {
    return new GalleryPhotoFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider);
  }

  @Override
  public void injectMembers(GalleryPhotoFragment instance) {
    // Base-class fields are written before the subclass field, so both are in place once
    // injectMembers returns.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoFragment.interAd")
  public static void injectInterAd(GalleryPhotoFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
