/*
 * Records, as a string, the class key TakePictureViewModel uses in the key set of Hilt view
 * models. The annotated static field keeps that type referenced so that the name can still be
 * resolved.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TakePictureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TakePictureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.TakePictureViewModel";
}
