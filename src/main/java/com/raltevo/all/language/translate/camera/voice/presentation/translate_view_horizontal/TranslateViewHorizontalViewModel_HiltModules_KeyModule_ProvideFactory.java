/*
 * Supplies the key-set marker for TranslateViewHorizontalViewModel by delegating to
 * KeyModule.provide, which returns true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TranslateViewHorizontalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into Boolean for the Factory contract; every call gives the same
    // value.
    return provide();
  }

  public static TranslateViewHorizontalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so each instance it returns behaves the same.
    return new TranslateViewHorizontalViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return TranslateViewHorizontalViewModel_HiltModules.KeyModule.provide();
  }
}
