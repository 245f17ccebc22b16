package com.raltevo.all.language.translate.camera.voice.presentation.home.v2;

import update.InAppUpdateManager;

import com.raltevo.all.language.translate.camera.voice.AppSessionStateManager;
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.b_2;

import ads.InterAd;

/**
 * Same layout as the NewHome5 injector: two BaseFragment fields through
 * BaseFragment_MembersInjector, then three NewHome6Fragment fields.
 */
@DaggerGenerated
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
public final class NewHome6Fragment_MembersInjector implements MembersInjector<NewHome6Fragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<b_2> mainDispatcherIntermediateProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<InAppUpdateManager> mInAppUpdateManagerProvider;

  private final Provider<InterAd> interAdProvider;

  /**
   * Stores providers only. Values are fetched on each injectMembers call, not here.
   */
  public NewHome6Fragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<b_2> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InAppUpdateManager> mInAppUpdateManagerProvider,
      Provider<InterAd> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.mInAppUpdateManagerProvider = mInAppUpdateManagerProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<NewHome6Fragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<b_2> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InAppUpdateManager> mInAppUpdateManagerProvider,
      Provider<InterAd> interAdProvider) {
    return new NewHome6Fragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, sharePreferenceProvider, mInAppUpdateManagerProvider, interAdProvider);
  }

  /**
   * The order is base class first, then subclass fields. Calling it again reassigns every field
   * from its provider.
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
   * A plain field store, so the field must stay non-private. The signature string has to follow
   * any rename of the field.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome6Fragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(NewHome6Fragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome6Fragment.mInAppUpdateManager")
  public static void injectMInAppUpdateManager(NewHome6Fragment instance,
      InAppUpdateManager mInAppUpdateManager) {
    instance.mInAppUpdateManager = mInAppUpdateManager;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome6Fragment.interAd")
  public static void injectInterAd(NewHome6Fragment instance, InterAd interAd) {
    instance.interAd = interAd;
  }
}
