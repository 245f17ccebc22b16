/*
 * Holds the lazy map key name for the binds entry; the string must match LanguageViewModel's full
 * name, so moving or renaming that class means changing it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.language.v2.LanguageViewModel";
}
