/*
 * Populates a NewHome6Fragment's injected fields from five providers held for the life of this
 * injector. injectMembers pulls one value from each provider per call. The values for the fields
 * BaseFragment owns go through BaseFragment_MembersInjector. The three NewHome6Fragment fields go
 * through the static inject helpers below. The helpers accept plain values, so they can be reused
 * wherever the values are already in hand, in the same way this class reuses the BaseFragment
 * helpers.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InAppUpdateController;
import unnamed.InterAdManager;

/**
 * The listed qualifier is one that a binding consumed here carries, so Dagger resolves that
 * binding by qualifier plus type.
 */
@DaggerGenerated
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
public final class NewHome6Fragment_MembersInjector implements MembersInjector<NewHome6Fragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<InAppUpdateController> mInAppUpdateManagerProvider;

  private final Provider<InterAdManager> interAdProvider;

  public NewHome6Fragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InAppUpdateController> mInAppUpdateManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.mInAppUpdateManagerProvider = mInAppUpdateManagerProvider;
    this.interAdProvider = interAdProvider;
  }

  /**
   * Static factory matching the constructor; it only stores the providers and reads none of them.
   */
  public static MembersInjector<NewHome6Fragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InAppUpdateController> mInAppUpdateManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    return new NewHome6Fragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, sharePreferenceProvider, mInAppUpdateManagerProvider, interAdProvider);
  }

  /**
   * Providers are queried here, not in the constructor. Calling this twice on one fragment fetches
   * and assigns all five values again. BaseFragment fields come first, then this fragment's own.
   */
  @Override
  public void injectMembers(NewHome6Fragment instance) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectMInAppUpdateManager(instance, mInAppUpdateManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * Direct field assignment requires sharePreferenceProvider in NewHome6Fragment to be reachable
   * from this package; the annotation ties the method to that field.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome6Fragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(NewHome6Fragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome6Fragment.mInAppUpdateManager")
  public static void injectMInAppUpdateManager(NewHome6Fragment instance,
      InAppUpdateController mInAppUpdateManager) {
    instance.mInAppUpdateManager = mInAppUpdateManager;
  }

  /**
   * Sets interAd to exactly the value passed, with no check; injectMembers passes the value from
   * interAdProvider.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome6Fragment.interAd")
  public static void injectInterAd(NewHome6Fragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
