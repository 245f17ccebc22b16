/*
 * Dagger factory that builds a ConfigRepository from a SharePreferenceProvider and a Moshi
 * instance, each taken from its own provider. create stores the providers without resolving them.
 * get resolves both providers and passes them to newInstance. The singleton scope in the metadata
 * is applied by the component, so this class creates a new repository on each get.
 */
package com.raltevo.all.language.translate.camera.voice.utils;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfigRepository;
import com.squareup.moshi.Moshi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigController_Factory implements Factory<ConfigRepository> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<Moshi> moshiProvider;

  private RemoteConfigController_Factory(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<Moshi> moshiProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ConfigRepository get() {
    return newInstance(sharePreferenceProvider.get(), moshiProvider.get());
  }

  public static RemoteConfigController_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<Moshi> moshiProvider) {
    return new RemoteConfigController_Factory(sharePreferenceProvider, moshiProvider);
  }

  // The constructor takes the preferences first and the Moshi instance second, the same order as
  // this method's parameters.
  public static ConfigRepository newInstance(SharePreferenceProvider sharePreferenceProvider,
      Moshi moshi) {
    return new ConfigRepository(sharePreferenceProvider, moshi);
  }
}
