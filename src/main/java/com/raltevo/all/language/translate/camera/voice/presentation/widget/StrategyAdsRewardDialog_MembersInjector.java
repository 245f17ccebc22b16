/*
 * Fills the injectable field of StrategyAdsRewardDialog. The generated component builds this
 * injector with create, passing a provider for the config repository. injectMembers then asks the
 * provider for an instance and writes it into the dialog's remoteConfigController field through
 * the static helper.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ConfigRepository;

@QualifierMetadata
@DaggerGenerated
public final class StrategyAdsRewardDialog_MembersInjector implements MembersInjector<StrategyAdsRewardDialog> {
  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private StrategyAdsRewardDialog_MembersInjector(
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  public static MembersInjector<StrategyAdsRewardDialog> create(
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    return new StrategyAdsRewardDialog_MembersInjector(remoteConfigControllerProvider);
  }

  @Override
  public void injectMembers(StrategyAdsRewardDialog instance) {
    // The provider is asked on each call, so each injected dialog gets whatever instance the
    // provider returns at that moment.
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
  }

  /**
   * Injects the given value into the {@code remoteConfigController} field of {@code instance}.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog.remoteConfigController")
  public static void injectRemoteConfigController(StrategyAdsRewardDialog instance,
      ConfigRepository remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
