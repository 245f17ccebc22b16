/*
 * Stateless Dagger factory for the main intermediate CoroutineDispatcher. create returns the
 * shared ProvidesMainIntermediateDispatcherHolder instance, and get delegates to the static method
 * below.
 */
package com.raltevo.all.language.translate.camera.voice.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.ProvidesMainIntermediateDispatcherHolder;

@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatchersModule_ProvidesMainIntermediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainIntermediateDispatcher();
  }

  public static DispatchersModule_ProvidesMainIntermediateDispatcherFactory create() {
    return ProvidesMainIntermediateDispatcherHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainIntermediateDispatcher() {
    // DispatchersModule supplies the dispatcher, and the Dagger null check throws if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesMainIntermediateDispatcher());
  }
}
