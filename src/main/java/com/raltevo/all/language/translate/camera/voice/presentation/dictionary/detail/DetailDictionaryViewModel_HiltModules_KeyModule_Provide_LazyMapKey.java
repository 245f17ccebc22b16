/*
 * Holds the class name used as the lazy map key for KeyModule's key-set binding. Its typed field
 * lets code shrinking keep DetailDictionaryViewModel, so that name stays valid.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DetailDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DetailDictionaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryViewModel";
}
