/*
 * Fills a NewOnboardingParentFragment's injected fields from three providers. injectMembers sets
 * the two fields declared on BaseFragment through BaseFragment_MembersInjector, then the
 * fragment's own remoteConfigController, drawing one value from each provider per call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;

@QualifierMetadata
@DaggerGenerated
public final class NewOnboardingParentFragment_MembersInjector implements MembersInjector<NewOnboardingParentFragment> {
  /**
   * Supplies the session state manager passed to the base class injector.
   */
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  /**
   * Supplies the CoroutineDispatcher stored in the base fragment's mainDispatcherIntermediate
   * field.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  /**
   * Source of the ConfigRepository written into remoteConfigController.
   */
  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private NewOnboardingParentFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public void injectMembers(NewOnboardingParentFragment instance) {
    // Base-class fields go first, then the subclass's own field.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
  }

  /**
   * The constructor is private, so this is how Dagger gets the injector; providers are stored, not
   * called, until injectMembers runs.
   */
  public static MembersInjector<NewOnboardingParentFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    return new NewOnboardingParentFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider);
  }

  /**
   * Writes the field directly, so remoteConfigController must stay non-private in
   * NewOnboardingParentFragment; the annotation names that field.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingParentFragment.remoteConfigController")
  public static void injectRemoteConfigController(NewOnboardingParentFragment instance,
      ConfigRepository remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
