/*
 * Supplies the SharedPreferences bound under SharedPrefQualifier by passing an application Context
 * to AppModule.sharedPreference. get delegates on each call, and the singleton caching named in
 * the metadata is applied by the component that holds this factory.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.di.SharedPrefQualifier", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AppModule_SharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_SharedPreferenceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreference(module, contextProvider.get());
  }

  public static AppModule_SharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_SharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences sharedPreference(AppModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.sharedPreference(context));
  }
}
