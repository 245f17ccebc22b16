/*
 * Stateless Dagger factory for the default CoroutineDispatcher. create returns the shared instance
 * from ProvidesDefaultDispatcherHolder. get delegates to providesDefaultDispatcher, which asks
 * DispatchersModule for its dispatcher.
 */
package com.raltevo.all.language.translate.camera.voice.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.ProvidesDefaultDispatcherHolder;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatchersModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static DispatchersModule_ProvidesDefaultDispatcherFactory create() {
    return ProvidesDefaultDispatcherHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // If the module returns null, the Dagger null check throws here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesDefaultDispatcher());
  }
}
