/*
 * Supplies the SpeechEngine by passing an application Context to AppModule.provideTTSManager. The
 * empty scope metadata makes the binding unscoped, so each get call resolves the context and asks
 * the module again.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SpeechEngine;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideTTSManagerFactory implements Factory<SpeechEngine> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideTTSManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpeechEngine get() {
    // The context is fetched from its provider on each call rather than captured when the factory
    // is created.
    return provideTTSManager(module, contextProvider.get());
  }

  public static AppModule_ProvideTTSManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTTSManagerFactory(module, contextProvider);
  }

  public static SpeechEngine provideTTSManager(AppModule instance, Context context) {
    // A null SpeechEngine from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTTSManager(context));
  }
}
