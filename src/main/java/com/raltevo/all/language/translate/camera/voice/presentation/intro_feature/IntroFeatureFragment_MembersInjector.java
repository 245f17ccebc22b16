/*
 * Fills the injected fields of an IntroFeatureFragment from four Dagger providers. The session
 * state manager and the main dispatcher go into BaseFragment's fields through
 * BaseFragment_MembersInjector. The shared-preference provider and the config repository go into
 * fields the fragment declares, through the static setters here. create wraps the providers, and
 * injectMembers reads one value from each provider on every call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.intro_feature;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;

@DaggerGenerated
@QualifierMetadata
public final class IntroFeatureFragment_MembersInjector implements MembersInjector<IntroFeatureFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  /**
   * A Provider of SharePreferenceProvider. Its value, not the Provider itself, lands in the
   * fragment field of the same name.
   */
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  /**
   * Private, so construction goes only through create.
   */
  private IntroFeatureFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  public static MembersInjector<IntroFeatureFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    return new IntroFeatureFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, sharePreferenceProvider, remoteConfigControllerProvider);
  }

  /**
   * Fields are written base class first, then subclass. Each call asks every provider afresh, so
   * sharing between fragments follows the scoping of each binding.
   */
  @Override
  public void injectMembers(IntroFeatureFragment instance) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
  }

  /**
   * Static, so callers can set one field without an injector. The direct assignment needs the
   * fragment field to be non-private.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.intro_feature.IntroFeatureFragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(IntroFeatureFragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  /**
   * Same pattern as the preference setter. The annotation names the exact field being written.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.intro_feature.IntroFeatureFragment.remoteConfigController")
  public static void injectRemoteConfigController(IntroFeatureFragment instance,
      ConfigRepository remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
