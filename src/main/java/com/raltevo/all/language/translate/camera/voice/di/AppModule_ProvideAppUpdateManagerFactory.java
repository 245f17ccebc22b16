/*
 * Supplies a Play Core AppUpdateManager by passing an application Context to
 * AppModule.provideAppUpdateManager. The empty scope metadata leaves the binding unscoped, so each
 * get call asks the module again.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.google.android.play.core.appupdate.AppUpdateManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideAppUpdateManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // The result is an unqualified AppUpdateManager, which is the type
    // AppModule_ProvideInAppUpdateManagerFactory requests through its appUpdateManagerProvider.
    return provideAppUpdateManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAppUpdateManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(AppModule instance, Context context) {
    // A null from the module raises NullPointerException here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
  }
}
