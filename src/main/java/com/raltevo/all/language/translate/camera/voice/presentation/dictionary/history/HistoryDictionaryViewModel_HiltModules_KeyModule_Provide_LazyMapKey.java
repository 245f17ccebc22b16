/*
 * Lazy map key for KeyModule.provide. Its string must equal HistoryDictionaryViewModel's full
 * class name, matching the key BindsModule uses. keepFieldType links the class to that string.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HistoryDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history.HistoryDictionaryViewModel";

  @KeepFieldType
  static HistoryDictionaryViewModel keepFieldType;
}
