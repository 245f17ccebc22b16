/*
 * Supplies an ML Kit RemoteModelManager from AppModule.provideRemoteModelManager, which takes no
 * dependencies. get delegates to the static provideRemoteModelManager on every call, so any
 * caching comes from the component wrapping this factory.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.google.mlkit.common.model.RemoteModelManager;

/**
 * Singleton-scoped and reachable only through RemoteModelQualifier; an unqualified
 * RemoteModelManager request does not match this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.RemoteModelQualifier")
@DaggerGenerated
public final class AppModule_ProvideRemoteModelManagerFactory implements Factory<RemoteModelManager> {
  private final AppModule module;

  private AppModule_ProvideRemoteModelManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteModelManager get() {
    return provideRemoteModelManager(module);
  }

  /**
   * create only stores the module, and nothing is built until get runs.
   */
  public static AppModule_ProvideRemoteModelManagerFactory create(AppModule module) {
    return new AppModule_ProvideRemoteModelManagerFactory(module);
  }

  public static RemoteModelManager provideRemoteModelManager(AppModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException rather
    // than letting it into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteModelManager());
  }
}
