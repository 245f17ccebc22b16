/*
 * Holds the class-name key used by BindsModule's lazy map entry. The string lets class renaming
 * during shrinking rewrite the key to match. The annotated static field keeps the view model type
 * referenced.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SaveTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SaveTranslateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateViewModel";
}
