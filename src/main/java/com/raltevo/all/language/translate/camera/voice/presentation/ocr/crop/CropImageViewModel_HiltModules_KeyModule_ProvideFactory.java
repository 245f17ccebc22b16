/*
 * Dagger factory for KeyModule's key-set entry. get() and provide() both delegate to
 * KeyModule.provide(), which always returns true, so the entry only marks CropImageViewModel as
 * present.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CropImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CropImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new CropImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return CropImageViewModel_HiltModules.KeyModule.provide();
  }
}
