/*
 * Supplies SharePreferenceProvider objects from SharedPreferences qualified by SharedPrefQualifier
 * and a Moshi instance. Its structure mirrors EncryptedSharePreferenceProvider_Factory, and only
 * the qualifier and the built type differ.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.sharepref;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.squareup.moshi.Moshi;

@DaggerGenerated
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.SharedPrefQualifier")
@ScopeMetadata("javax.inject.Singleton")
public final class SharePreferenceProvider_Factory implements Factory<SharePreferenceProvider> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  private SharePreferenceProvider_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SharePreferenceProvider get() {
    // Both dependencies are fetched on every call and the result is never stored here; the
    // Singleton scope recorded above is left to the component to enforce.
    return newInstance(sharedPreferencesProvider.get(), moshiProvider.get());
  }

  public static SharePreferenceProvider_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    return new SharePreferenceProvider_Factory(sharedPreferencesProvider, moshiProvider);
  }

  public static SharePreferenceProvider newInstance(SharedPreferences sharedPreferences,
      Moshi moshi) {
    // Also callable directly, outside the graph, with preferences and a Moshi instance the caller
    // already holds.
    return new SharePreferenceProvider(sharedPreferences, moshi);
  }
}
