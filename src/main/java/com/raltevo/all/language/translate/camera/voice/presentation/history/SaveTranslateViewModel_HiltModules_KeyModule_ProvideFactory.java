/*
 * Supplies the Boolean for KeyModule's key-set entry. get() and provide() both delegate to
 * KeyModule.provide, so every call yields true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SaveTranslateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Unboxes nothing. The boolean from provide() is boxed to Boolean for the Factory interface.
    return provide();
  }

  /**
   * Holds no state, so each instance behaves the same as any other.
   */
  public static SaveTranslateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new SaveTranslateViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return SaveTranslateViewModel_HiltModules.KeyModule.provide();
  }
}
