/*
 * Holds the view model's fully qualified class name as the lazy map key for the key-set binding,
 * with a typed field tying the string to that class so code shrinking keeps both in step.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class IapTranslateFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file.IapTranslateFileViewModel";

  @KeepFieldType
  static IapTranslateFileViewModel keepFieldType;
}
