/*
 * Fills QuickTranslateFragment's injected fields from four providers. The two fields inherited
 * from the base fragment are set through BaseFragment_MembersInjector, then the fragment's own
 * capture-screen manager and ad manager fields. Each injectMembers call asks every provider once,
 * so whether a value is shared depends on that binding's scope.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate;

import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;

/**
 * Records that one injected field uses the InterAdQualifier qualifier, so its binding is chosen by
 * that qualifier and not by type alone.
 */
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class QuickTranslateFragment_MembersInjector implements MembersInjector<QuickTranslateFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<CaptureScreenManager> doCaptureScreenManagerProvider;

  private final Provider<InterAdManager> interAdProvider;

  // Private; instances come only from create, which takes the providers in this same order.
  private QuickTranslateFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.doCaptureScreenManagerProvider = doCaptureScreenManagerProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<QuickTranslateFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    return new QuickTranslateFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, doCaptureScreenManagerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(QuickTranslateFragment instance) {
    // Base-class fields are set first, then the subclass's own; a provider that throws stops
    // injection partway, leaving later fields unset.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectDoCaptureScreenManager(instance, doCaptureScreenManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateFragment.doCaptureScreenManager")
  public static void injectDoCaptureScreenManager(QuickTranslateFragment instance,
      CaptureScreenManager doCaptureScreenManager) {
    // Assigns the field directly, so the field in QuickTranslateFragment must stay non-private and
    // visible from this package.
    instance.doCaptureScreenManager = doCaptureScreenManager;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateFragment.interAd")
  public static void injectInterAd(QuickTranslateFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
