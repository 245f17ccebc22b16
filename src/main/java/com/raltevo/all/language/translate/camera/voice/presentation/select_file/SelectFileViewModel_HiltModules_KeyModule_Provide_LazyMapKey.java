/*
 * Holds the class name used as the lazy map key for KeyModule's key-set entry, with a typed
 * SelectFileViewModel field kept beside the string.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_file;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SelectFileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.select_file.SelectFileViewModel";
}
