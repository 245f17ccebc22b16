/*
 * Supplies EncryptedSharePreferenceProvider objects built from SharedPreferences and a Moshi
 * instance. Per the metadata, the preferences binding carries EncryptedSharedPrefQualifier, which
 * keeps it apart from the SharedPrefQualifier binding that SharePreferenceProvider_Factory asks
 * for.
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
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.EncryptedSharedPrefQualifier")
@ScopeMetadata("javax.inject.Singleton")
public final class EncryptedSharePreferenceProvider_Factory implements Factory<EncryptedSharePreferenceProvider> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  private EncryptedSharePreferenceProvider_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public EncryptedSharePreferenceProvider get() {
    // The factory itself caches nothing: each get() builds a new object, so the Singleton scope in
    // its metadata holds only if the component wraps this factory in a caching provider.
    return newInstance(sharedPreferencesProvider.get(), moshiProvider.get());
  }

  public static EncryptedSharePreferenceProvider_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    return new EncryptedSharePreferenceProvider_Factory(sharedPreferencesProvider, moshiProvider);
  }

  public static EncryptedSharePreferenceProvider newInstance(SharedPreferences sharedPreferences,
      Moshi moshi) {
    return new EncryptedSharePreferenceProvider(sharedPreferences, moshi);
  }
}
