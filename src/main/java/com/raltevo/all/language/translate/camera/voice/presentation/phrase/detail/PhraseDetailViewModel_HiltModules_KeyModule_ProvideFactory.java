/*
 * Dagger factory for KeyModule.provide(). get() boxes the fixed true into a Boolean, and create()
 * returns a new stateless factory on each call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


/**
 * The key-set qualifier keeps this Boolean apart from any other Boolean binding.
 */
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class PhraseDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhraseDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new PhraseDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return PhraseDetailViewModel_HiltModules.KeyModule.provide();
  }
}
