/*
 * Holds the class-key name for the KeyModule entry; it names the same view model as the
 * BindsModule key, so both maps refer to one class.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryViewModel";

  @KeepFieldType
  static DictionaryViewModel keepFieldType;
}
