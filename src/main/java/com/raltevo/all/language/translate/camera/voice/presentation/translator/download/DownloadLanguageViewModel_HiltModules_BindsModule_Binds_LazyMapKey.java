/*
 * Holds the view model's fully qualified class name as the string key for the lazy class-keyed
 * map. The typed field ties that name to the real class.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DownloadLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageViewModel";

  @KeepFieldType
  static DownloadLanguageViewModel keepFieldType;
}
