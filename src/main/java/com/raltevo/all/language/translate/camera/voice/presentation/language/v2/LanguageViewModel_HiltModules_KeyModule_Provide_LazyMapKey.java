/*
 * Key name for the key-set entry; it holds the same string as the binds key, so both map entries
 * for LanguageViewModel line up under one key.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.language.v2.LanguageViewModel";
}
