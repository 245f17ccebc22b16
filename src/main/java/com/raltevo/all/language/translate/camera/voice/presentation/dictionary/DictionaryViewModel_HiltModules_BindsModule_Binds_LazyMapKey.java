/*
 * Holds the fully qualified name used as the lazy class key for the BindsModule map entry, plus a
 * field of the view model type marked to keep that type.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryViewModel";

  @KeepFieldType
  static DictionaryViewModel keepFieldType;
}
