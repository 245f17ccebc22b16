/*
 * Holds the class-name key used by KeyModule's lazy map entry. It matches the BindsModule key
 * string, so both modules refer to the same view model class.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SaveTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SaveTranslateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateViewModel";
}
