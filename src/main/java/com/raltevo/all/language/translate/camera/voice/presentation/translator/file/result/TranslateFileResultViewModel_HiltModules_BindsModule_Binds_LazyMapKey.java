/*
 * Holds the fully qualified name of TranslateFileResultViewModel used as the lazy class key for
 * BindsModule's binding, plus a typed field that keeps the class referenced.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TranslateFileResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TranslateFileResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultViewModel";
}
