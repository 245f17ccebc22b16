/*
 * Supplies the Boolean for KeyModule's key-set entry: get() returns provide(), which delegates to
 * MainViewModel_HiltModules.KeyModule.provide() and so yields true, while create() returns the
 * factory kept in its instance holder.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.MainViewModel_HiltModules_KeyModule_ProvideFactory_InstanceHolder;

/**
 * The KeySet qualifier keeps this Boolean binding apart from any other Boolean binding in the
 * graph.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return MainViewModel_HiltModules_KeyModule_ProvideFactory_InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainViewModel_HiltModules.KeyModule.provide();
  }
}
