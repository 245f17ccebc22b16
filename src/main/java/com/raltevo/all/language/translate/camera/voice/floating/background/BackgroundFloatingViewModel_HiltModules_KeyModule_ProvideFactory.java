/*
 * Supplies the Boolean presence marker for KeyModule as a Factory. get and provide both delegate
 * to KeyModule.provide, which returns true. create returns the shared instance held by
 * BackgroundFloatingProvideFactoryHolder instead of building a new factory.
 */
package com.raltevo.all.language.translate.camera.voice.floating.background;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.BackgroundFloatingProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundFloatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackgroundFloatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Sharing one instance works because the factory keeps no state of its own.
    return BackgroundFloatingProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackgroundFloatingViewModel_HiltModules.KeyModule.provide();
  }
}
