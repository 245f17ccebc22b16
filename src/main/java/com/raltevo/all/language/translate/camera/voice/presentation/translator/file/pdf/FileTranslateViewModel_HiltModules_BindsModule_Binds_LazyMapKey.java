/*
 * Holds the view model's fully qualified class name as the key string for the lazy class-keyed
 * map. The typed field ties that name to the real class.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FileTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel";

  @KeepFieldType
  static FileTranslateViewModel keepFieldType;
}
