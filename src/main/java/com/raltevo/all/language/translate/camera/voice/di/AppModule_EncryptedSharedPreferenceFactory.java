/*
 * Provides the SharedPreferences bound under EncryptedSharedPrefQualifier by handing an
 * application Context to AppModule.encryptedSharedPreference. get resolves the context on every
 * call and delegates, and the singleton caching named in the metadata is left to the component
 * holding this factory.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier separates this binding from the SharedPrefQualifier binding, which supplies the
 * same SharedPreferences type, so a consumer picks one by the qualifier it asks for.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.di.EncryptedSharedPrefQualifier", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AppModule_EncryptedSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_EncryptedSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return encryptedSharedPreference(module, contextProvider.get());
  }

  public static AppModule_EncryptedSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_EncryptedSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences encryptedSharedPreference(AppModule instance, Context context) {
    // Throws NullPointerException if the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.encryptedSharedPreference(context));
  }
}
