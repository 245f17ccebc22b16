/*
 * Factory for the key-set entry of TranslateFileResultViewModel: get() and provide() both delegate
 * to KeyModule.provide, so every call yields true, boxed to Boolean by get().
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TranslateFileResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TranslateFileResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Each call returns a new instance; the factory holds no state.
    return new TranslateFileResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return TranslateFileResultViewModel_HiltModules.KeyModule.provide();
  }
}
