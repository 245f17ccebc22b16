/*
 * Fills the injectable fields of a NewHome5Fragment from five Dagger providers. The constructor or
 * create stores the providers. Each injectMembers call then reads one value from every provider
 * and writes it into the fragment. The two fields declared by BaseFragment are set first, through
 * BaseFragment_MembersInjector, then the three fields of NewHome5Fragment itself, through the
 * static inject methods. Those static methods take a ready value rather than a provider, so
 * another injector can set the same fields without holding an instance of this class.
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
 * The qualifier metadata records that a binding injected here is chosen by that qualifier
 * annotation as well as by its type.
 */
@DaggerGenerated
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
public final class NewHome5Fragment_MembersInjector implements MembersInjector<NewHome5Fragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<InAppUpdateController> mInAppUpdateManagerProvider;

  private final Provider<InterAdManager> interAdProvider;

  public NewHome5Fragment_MembersInjector(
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
   * Gives the same result as calling the constructor; no provider is read until injectMembers
   * runs.
   */
  public static MembersInjector<NewHome5Fragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InAppUpdateController> mInAppUpdateManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    return new NewHome5Fragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, sharePreferenceProvider, mInAppUpdateManagerProvider, interAdProvider);
  }

  /**
   * Every get runs at injection time, so whether the fragment receives a fresh or a shared object
   * depends on how each type is bound, not on this class. Superclass fields are filled before
   * subclass fields.
   */
  @Override
  public void injectMembers(NewHome5Fragment instance) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectMInAppUpdateManager(instance, mInAppUpdateManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * Assigns the field directly, so NewHome5Fragment must keep sharePreferenceProvider non-private;
   * the annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome5Fragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(NewHome5Fragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome5Fragment.mInAppUpdateManager")
  public static void injectMInAppUpdateManager(NewHome5Fragment instance,
      InAppUpdateController mInAppUpdateManager) {
    instance.mInAppUpdateManager = mInAppUpdateManager;
  }

  /**
   * The InterAdManager passed in is whichever value the caller supplies; injectMembers supplies
   * the one from interAdProvider.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome5Fragment.interAd")
  public static void injectInterAd(NewHome5Fragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
