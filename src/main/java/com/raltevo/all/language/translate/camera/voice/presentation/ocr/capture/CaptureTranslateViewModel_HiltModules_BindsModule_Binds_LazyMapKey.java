/*
 * Holds the ViewModel's class name as the string key for BindsModule's map entry, so code
 * shrinkers that rename the class rewrite this key to match.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CaptureTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureTranslateViewModel";

  @KeepFieldType
  static CaptureTranslateViewModel keepFieldType;
}
