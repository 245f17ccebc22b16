/*
 * Fills the injected fields of a NewHome7Fragment from five providers. The two fields declared on
 * BaseFragment are set through BaseFragment_MembersInjector, and the other three by static setters
 * here that write the fields directly. create only stores the providers. Each injectMembers call
 * pulls one value from every provider, so whether an instance is shared or new is up to the
 * provider.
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
 * Records the qualifier annotation carried by one of the injected bindings, so the matching
 * qualified provider is wired in.
 */
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class NewHome7Fragment_MembersInjector implements MembersInjector<NewHome7Fragment> {
  /**
   * Each provider is kept as passed to create and is read only inside injectMembers.
   */
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<InAppUpdateController> mInAppUpdateManagerProvider;

  private final Provider<InterAdManager> interAdProvider;

  private NewHome7Fragment_MembersInjector(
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

  @Override
  public void injectMembers(NewHome7Fragment instance) {
    // Base-class fields are set before this fragment's own fields, so superclass state is in place
    // first.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectMInAppUpdateManager(instance, mInAppUpdateManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * The constructor is private, so instances come only through here; argument order must match the
   * constructor's.
   */
  public static MembersInjector<NewHome7Fragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InAppUpdateController> mInAppUpdateManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    return new NewHome7Fragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, sharePreferenceProvider, mInAppUpdateManagerProvider, interAdProvider);
  }

  /**
   * The signature string names the exact field this setter writes, tying it to
   * NewHome7Fragment.interAd.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome7Fragment.interAd")
  public static void injectInterAd(NewHome7Fragment instance, InterAdManager interAd) {
    // Plain assignment from another class means the field must not be private.
    instance.interAd = interAd;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome7Fragment.mInAppUpdateManager")
  public static void injectMInAppUpdateManager(NewHome7Fragment instance,
      InAppUpdateController mInAppUpdateManager) {
    instance.mInAppUpdateManager = mInAppUpdateManager;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome7Fragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(NewHome7Fragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
