/*
 * Injects four fields into a settings fragment. Two of them belong to BaseFragment and are set
 * through BaseFragment_MembersInjector's static helpers; doCaptureScreenManager and interAd are
 * set by this class's own helpers. create captures the four providers, and each injectMembers call
 * pulls one value from each provider in turn. The class metadata records InterAdQualifier as a
 * qualifier used by its bindings.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting;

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

@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * Feeds the appSessionStateManager field that BaseFragment declares.
   */
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  /**
   * Feeds BaseFragment's mainDispatcherIntermediate field.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<CaptureScreenManager> doCaptureScreenManagerProvider;

  private final Provider<InterAdManager> interAdProvider;

  private SettingFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.doCaptureScreenManagerProvider = doCaptureScreenManagerProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    return new SettingFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, doCaptureScreenManagerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // The inherited fields are filled first, then the fields SettingFragment declares.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectDoCaptureScreenManager(instance, doCaptureScreenManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingFragment.doCaptureScreenManager")
  public static void injectDoCaptureScreenManager(SettingFragment instance,
      CaptureScreenManager doCaptureScreenManager) {
    // A plain field assignment, so the field cannot be private.
    instance.doCaptureScreenManager = doCaptureScreenManager;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingFragment.interAd")
  public static void injectInterAd(SettingFragment instance, InterAdManager interAd) {
    // Overwrites any earlier value on each injection.
    instance.interAd = interAd;
  }
}
