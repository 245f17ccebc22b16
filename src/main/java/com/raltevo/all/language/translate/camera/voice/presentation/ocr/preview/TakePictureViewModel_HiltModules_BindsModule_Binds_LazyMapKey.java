/*
 * Holds the view model's class name for the lazy map key, plus a field typed to that class, so a
 * code shrinker keeps the string and the class consistent.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TakePictureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.TakePictureViewModel";
  @KeepFieldType
  static TakePictureViewModel keepFieldType;
}
