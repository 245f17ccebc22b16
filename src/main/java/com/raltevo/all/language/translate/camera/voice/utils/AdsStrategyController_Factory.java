/*
 * Dagger factory that builds a LaunchStatsTracker from a SharePreferenceProvider and a
 * ConfigRepository, each taken from its own provider. create only stores the providers. get
 * resolves both providers, preferences first and then config, and passes them to newInstance. The
 * singleton scope in the metadata is applied by the component, not by this class.
 */
package com.raltevo.all.language.translate.camera.voice.utils;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfigRepository;
import unnamed.LaunchStatsTracker;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdsStrategyController_Factory implements Factory<LaunchStatsTracker> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private AdsStrategyController_Factory(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public LaunchStatsTracker get() {
    return newInstance(sharePreferenceProvider.get(), remoteConfigControllerProvider.get());
  }

  public static AdsStrategyController_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    return new AdsStrategyController_Factory(sharePreferenceProvider, remoteConfigControllerProvider);
  }

  // The parameter order and the constructor order differ: preferences arrive first, but the
  // constructor takes the config repository first and the preferences second. Swapping them here
  // would not compile, since the two types differ.
  public static LaunchStatsTracker newInstance(SharePreferenceProvider sharePreferenceProvider,
      ConfigRepository remoteConfigController) {
    return new LaunchStatsTracker(remoteConfigController, sharePreferenceProvider);
  }
}
