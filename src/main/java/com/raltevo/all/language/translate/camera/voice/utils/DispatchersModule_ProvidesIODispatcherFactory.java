/*
 * Stateless Dagger factory for the IO CoroutineDispatcher. create returns the shared instance from
 * ProvidesIODispatcherHolder, and get delegates to providesIODispatcher.
 */
package com.raltevo.all.language.translate.camera.voice.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.ProvidesIODispatcherHolder;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatchersModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static DispatchersModule_ProvidesIODispatcherFactory create() {
    return ProvidesIODispatcherHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    // A null result from DispatchersModule makes the Dagger null check throw, so injection never
    // receives null.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesIODispatcher());
  }
}
