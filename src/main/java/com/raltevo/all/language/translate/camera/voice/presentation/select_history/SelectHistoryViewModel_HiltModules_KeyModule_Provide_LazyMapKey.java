/*
 * Same key name as the binds-module key class, held here for the key-module map entry; the typed
 * static field keeps SelectHistoryViewModel from being stripped by code shrinking.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SelectHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SelectHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.select_history.SelectHistoryViewModel";
}
