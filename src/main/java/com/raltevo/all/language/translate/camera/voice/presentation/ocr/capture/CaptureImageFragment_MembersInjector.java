/*
 * Fills the injectable fields of a CaptureImageFragment from five providers. The injector is built
 * once through create. injectMembers then calls get on each provider and passes the result to a
 * static setter. The two fields declared on the base fragment go through
 * BaseFragment_MembersInjector, and the other three are written directly on the fragment. Because
 * the setters assign fields directly, those fields cannot be private to the fragment class.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;

/**
 * Records that one injected dependency is qualified by InterAdQualifier, so the InterAdManager
 * bound under that qualifier is the one supplied.
 */
@QualifierMetadata({
    "com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier"
})
@DaggerGenerated
public final class CaptureImageFragment_MembersInjector implements MembersInjector<CaptureImageFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<LoadingDialogManager> loadingDialogManagerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<InterAdManager> interAdProvider;

  private CaptureImageFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<LoadingDialogManager> loadingDialogManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.loadingDialogManagerProvider = loadingDialogManagerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.interAdProvider = interAdProvider;
  }

  @Override
  public void injectMembers(CaptureImageFragment instance) {
    // Base-class fields are set first, then the fragment's own; each get may build a new object or
    // return a shared one, depending on how that binding is scoped.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectLoadingDialogManager(instance, loadingDialogManagerProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  // The only way to build this injector, since the constructor is private; the argument order must
  // match the constructor's.
  public static MembersInjector<CaptureImageFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<LoadingDialogManager> loadingDialogManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InterAdManager> interAdProvider) {
    return new CaptureImageFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, loadingDialogManagerProvider, sharePreferenceProvider, interAdProvider);
  }

  // Public and static so other injectors can set this field without an instance of this class, the
  // same way base-class fields are set through BaseFragment_MembersInjector above.
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureImageFragment.loadingDialogManager")
  public static void injectLoadingDialogManager(CaptureImageFragment instance,
      LoadingDialogManager loadingDialogManager) {
    instance.loadingDialogManager = loadingDialogManager;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureImageFragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(CaptureImageFragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureImageFragment.interAd")
  public static void injectInterAd(CaptureImageFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
