/*
 * Dagger factory for TakePictureViewModel's key-set entry; get and provide both forward to
 * KeyModule.provide, so every call yields true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TakePictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so each create call returns an equivalent new instance.
   */
  public static TakePictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new TakePictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return TakePictureViewModel_HiltModules.KeyModule.provide();
  }
}
