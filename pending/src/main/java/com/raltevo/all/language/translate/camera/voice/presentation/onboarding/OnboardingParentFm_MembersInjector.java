package com.raltevo.all.language.translate.camera.voice.presentation.onboarding;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.b;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;
import unnamed.RemoteConfigController;

/**
 * Sets injected fields on OnboardingParentFm. One of its bindings carries InterAdQualifier.
 */
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class OnboardingParentFm_MembersInjector implements MembersInjector<OnboardingParentFm> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<b> mainDispatcherIntermediateProvider;

  private final Provider<InterAdManager> interAdProvider;

  private final Provider<RemoteConfigController> remoteConfigControllerProvider;

  /**
   * Private, so create is the only way to build one.
   */
  private OnboardingParentFm_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<b> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  public static MembersInjector<OnboardingParentFm> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<b> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider) {
    return new OnboardingParentFm_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider, remoteConfigControllerProvider);
  }

  @Override
  public void injectMembers(OnboardingParentFm instance) {
    // Base class fields are set first, through BaseFragment_MembersInjector, and then this class's
    // own fields. Each provider is read once per call.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectInterAd(instance, interAdProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnboardingParentFm.interAd")
  public static void injectInterAd(OnboardingParentFm instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnboardingParentFm.remoteConfigController")
  public static void injectRemoteConfigController(OnboardingParentFm instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
