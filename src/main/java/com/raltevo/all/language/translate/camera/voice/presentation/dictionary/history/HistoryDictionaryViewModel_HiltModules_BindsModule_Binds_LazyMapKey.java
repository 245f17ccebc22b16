/*
 * Holds HistoryDictionaryViewModel's full class name as the lazy map key for BindsModule.binds.
 * The string must match that class's real name. The typed keepFieldType field keeps the class
 * linked to the string.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HistoryDictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history.HistoryDictionaryViewModel";

  @KeepFieldType
  static HistoryDictionaryViewModel keepFieldType;
}
