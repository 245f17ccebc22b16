/*
 * Supplies the InterAdManager bound under InterAdQualifier by calling AppModule.provideInterAd,
 * which needs no dependencies. get delegates on every call, and the singleton caching named in the
 * metadata happens outside it.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.InterAdManager;

/**
 * Consumers must request InterAdManager with InterAdQualifier to reach this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class AppModule_ProvideInterAdFactory implements Factory<InterAdManager> {
  private final AppModule module;

  private AppModule_ProvideInterAdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InterAdManager get() {
    return provideInterAd(module);
  }

  public static AppModule_ProvideInterAdFactory create(AppModule module) {
    return new AppModule_ProvideInterAdFactory(module);
  }

  public static InterAdManager provideInterAd(AppModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInterAd());
  }
}
