/*
 * Dagger factory for the KeyModule entry. get boxes the constant from KeyModule.provide into a
 * Boolean, and create returns a new stateless factory on each call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhraseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhraseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new PhraseViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  /**
   * Delegates so that the module method stays the only source of the value.
   */
  public static boolean provide() {
    return PhraseViewModel_HiltModules.KeyModule.provide();
  }
}
