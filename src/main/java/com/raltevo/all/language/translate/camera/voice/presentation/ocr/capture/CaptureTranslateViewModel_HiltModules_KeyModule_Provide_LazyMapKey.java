/*
 * Holds the same class-name key as the BindsModule key holder, here for KeyModule's entry, so the
 * key stays in step with a renamed class.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CaptureTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureTranslateViewModel";

  @KeepFieldType
  static CaptureTranslateViewModel keepFieldType;
}
