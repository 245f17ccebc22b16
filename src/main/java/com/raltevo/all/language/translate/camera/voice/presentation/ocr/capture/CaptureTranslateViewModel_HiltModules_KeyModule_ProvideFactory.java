/*
 * Supplies the boolean entry for KeyModule's key set by forwarding to KeyModule.provide, so get
 * always returns true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class CaptureTranslateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CaptureTranslateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new CaptureTranslateViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  /**
   * Static, so the value can be read without creating a factory; create returns a fresh factory
   * that holds no state.
   */
  public static boolean provide() {
    return CaptureTranslateViewModel_HiltModules.KeyModule.provide();
  }
}
