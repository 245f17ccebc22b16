/*
 * Supplies the true marker for DictionaryViewModel's key-set entry; get and the static provide
 * both forward to KeyModule.provide, and the factory holds no state.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class DictionaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into the Boolean that Factory requires.
    return provide();
  }

  public static DictionaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new DictionaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return DictionaryViewModel_HiltModules.KeyModule.provide();
  }
}
