/*
 * Dagger factory that builds a SettingsRepository from a ConfigRepository and a
 * SharePreferenceProvider, each taken from its own provider. create only stores the providers, so
 * neither dependency is resolved until get runs. get then resolves both and passes them to
 * newInstance.
 */
package com.raltevo.all.language.translate.camera.voice.utils;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfigRepository;
import unnamed.SettingsRepository;

/**
 * The Singleton scope is only metadata for the component, which caches the result; this class
 * itself builds a new object on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdNetworkUtil_Factory implements Factory<SettingsRepository> {
  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  private AdNetworkUtil_Factory(Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> preferenceProvider) {
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(remoteConfigControllerProvider.get(), preferenceProvider.get());
  }

  public static AdNetworkUtil_Factory create(
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> preferenceProvider) {
    return new AdNetworkUtil_Factory(remoteConfigControllerProvider, preferenceProvider);
  }

  // Arguments reach the constructor in the order received: the config repository first, then the
  // preferences.
  public static SettingsRepository newInstance(ConfigRepository remoteConfigController,
      SharePreferenceProvider preference) {
    return new SettingsRepository(remoteConfigController, preference);
  }
}
