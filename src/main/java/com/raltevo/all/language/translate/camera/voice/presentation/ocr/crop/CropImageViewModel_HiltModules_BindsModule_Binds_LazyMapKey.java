/*
 * String key for BindsModule's lazy map entry. The annotated field ties the name to the
 * CropImageViewModel class, so shrinking keeps the two consistent.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CropImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageViewModel";

  @KeepFieldType
  static CropImageViewModel keepFieldType;
}
