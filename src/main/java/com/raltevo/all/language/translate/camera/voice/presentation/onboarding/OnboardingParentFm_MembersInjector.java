/*
 * Fills the injected fields of OnboardingParentFm from four providers. injectMembers first sets
 * the two fields declared in BaseFragment through BaseFragment_MembersInjector. It then sets the
 * fragment's own interAd and remoteConfigController through the static helpers here, which assign
 * the fields directly and so need them accessible from this package. Every provider is asked again
 * on each injectMembers call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;
import unnamed.ConfigRepository;

@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class OnboardingParentFm_MembersInjector implements MembersInjector<OnboardingParentFm> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  /**
   * Supplies the dispatcher that BaseFragment_MembersInjector writes into the inherited
   * mainDispatcherIntermediate field.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<InterAdManager> interAdProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  /**
   * Private, so instances come only from create.
   */
  private OnboardingParentFm_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  public static MembersInjector<OnboardingParentFm> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    return new OnboardingParentFm_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider, remoteConfigControllerProvider);
  }

  @Override
  public void injectMembers(OnboardingParentFm instance) {
    // Superclass fields are filled first, then the fields declared by OnboardingParentFm.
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
      ConfigRepository remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
