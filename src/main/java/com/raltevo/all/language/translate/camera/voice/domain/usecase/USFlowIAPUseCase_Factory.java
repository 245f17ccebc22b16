/*
 * Dagger factory that assembles USFlowIAPUseCase from four providers: a ConfigRepository, a Moshi
 * instance, a SharePreferenceProvider and a Context. Each get() resolves all four in constructor
 * order and builds a new use case, and create is the only public way to make the factory.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import android.content.Context;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfigRepository;
import com.squareup.moshi.Moshi;
import unnamed.USFlowIAPUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class USFlowIAPUseCase_Factory implements Factory<USFlowIAPUseCase> {
  private final Provider<ConfigRepository> remoteConfigProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<Context> contextProvider;

  private USFlowIAPUseCase_Factory(Provider<ConfigRepository> remoteConfigProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<Context> contextProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.moshiProvider = moshiProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public USFlowIAPUseCase get() {
    // The argument order must match newInstance and the use case constructor: config, Moshi,
    // preferences, then context. All four types differ, so a swap would fail to compile rather
    // than pass silently.
    return newInstance(remoteConfigProvider.get(), moshiProvider.get(), sharePreferenceProvider.get(), contextProvider.get());
  }

  public static USFlowIAPUseCase_Factory create(
      Provider<ConfigRepository> remoteConfigProvider, Provider<Moshi> moshiProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<Context> contextProvider) {
    return new USFlowIAPUseCase_Factory(remoteConfigProvider, moshiProvider, sharePreferenceProvider, contextProvider);
  }

  public static USFlowIAPUseCase newInstance(ConfigRepository remoteConfig, Moshi moshi,
      SharePreferenceProvider sharePreference, Context context) {
    return new USFlowIAPUseCase(remoteConfig, moshi, sharePreference, context);
  }
}
