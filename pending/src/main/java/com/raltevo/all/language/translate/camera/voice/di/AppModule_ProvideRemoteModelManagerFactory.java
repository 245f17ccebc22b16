package com.raltevo.all.language.translate.camera.voice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.OfflineModelRepository;

/**
 * Singleton-scoped and reachable only through RemoteModelQualifier; an unqualified
 * OfflineModelRepository request does not match this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.RemoteModelQualifier")
@DaggerGenerated
public final class AppModule_ProvideRemoteModelManagerFactory implements Factory<OfflineModelRepository> {
  private final AppModule module;

  private AppModule_ProvideRemoteModelManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OfflineModelRepository get() {
    return provideRemoteModelManager(module);
  }

  public static AppModule_ProvideRemoteModelManagerFactory create(AppModule module) {
    return new AppModule_ProvideRemoteModelManagerFactory(module);
  }

  public static OfflineModelRepository provideRemoteModelManager(AppModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteModelManager());
  }
}
