/*
 * Stateless Dagger factory for the main CoroutineDispatcher. create returns the shared
 * ProvidesMainDispatcherHolder instance, and get delegates to providesMainDispatcher.
 */
package com.raltevo.all.language.translate.camera.voice.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.ProvidesMainDispatcherHolder;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static DispatchersModule_ProvidesMainDispatcherFactory create() {
    return ProvidesMainDispatcherHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // The module's dispatcher passes through the Dagger null check, which throws if
    // DispatchersModule returns null.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesMainDispatcher());
  }
}
