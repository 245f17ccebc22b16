/*
 * Factory for KeyModule's key-set entry. Both get and the static provide delegate to
 * KeyModule.provide, so every call yields true. The class has no state, and create returns a new
 * instance on each call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new SelectFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return SelectFileViewModel_HiltModules.KeyModule.provide();
  }
}
