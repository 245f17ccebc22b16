/*
 * Fills the injected fields of a USUserIAPSubFragment from three Dagger providers. Two of them
 * feed fields that BaseFragment declares, the session state manager and the main coroutine
 * dispatcher. The third feeds the config repository that the fragment declares itself. The create
 * method wraps the providers, and each injectMembers call pulls one value from every provider and
 * hands it to a static setter.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.us;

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
public final class USUserIAPSubFragment_MembersInjector implements MembersInjector<USUserIAPSubFragment> {
  /**
   * Feeds the BaseFragment field, which BaseFragment_MembersInjector writes rather than this
   * class.
   */
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  /**
   * Private, so instances come only through create.
   */
  private USUserIAPSubFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  public static MembersInjector<USUserIAPSubFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    return new USUserIAPSubFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider);
  }

  /**
   * Base-class fields are written before the subclass field. Every call asks each provider again,
   * so whether two fragments share a value depends on how the binding is scoped.
   */
  @Override
  public void injectMembers(USUserIAPSubFragment instance) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The direct assignment below
   * needs the target field to be reachable from this package.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USUserIAPSubFragment.remoteConfigController")
  public static void injectRemoteConfigController(USUserIAPSubFragment instance,
      ConfigRepository remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
