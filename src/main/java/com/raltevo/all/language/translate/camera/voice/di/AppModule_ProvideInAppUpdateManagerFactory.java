/*
 * Builds an InAppUpdateController from an application Context and an AppUpdateManager, both passed
 * to AppModule.provideInAppUpdateManager. get resolves both providers on every call, context
 * first. Because the binding is unscoped, each resolution asks the module again and also asks
 * appUpdateManagerProvider again.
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
import unnamed.InAppUpdateController;

/**
 * Only the Context dependency carries a qualifier, and the AppUpdateManager is requested without
 * one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideInAppUpdateManagerFactory implements Factory<InAppUpdateController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is held as a Provider rather than an instance, so the AppUpdateManager is resolved only
   * when get runs.
   */
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private AppModule_ProvideInAppUpdateManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public InAppUpdateController get() {
    return provideInAppUpdateManager(module, contextProvider.get(), appUpdateManagerProvider.get());
  }

  public static AppModule_ProvideInAppUpdateManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new AppModule_ProvideInAppUpdateManagerFactory(module, contextProvider, appUpdateManagerProvider);
  }

  public static InAppUpdateController provideInAppUpdateManager(AppModule instance,
      Context context, AppUpdateManager appUpdateManager) {
    // checkNotNullFromProvides rejects a null controller from the module with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppUpdateManager(context, appUpdateManager));
  }
}
