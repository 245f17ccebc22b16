/*
 * Holds the class name used as the lazy map key for BindsModule's entry, with a typed field that
 * keeps the class reference for code shrinkers.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PdfViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PdfViewerViewModel pdfViewerViewModel;

  /**
   * The annotation lets a shrinker rewrite this string when it renames the class, so the key still
   * matches.
   */
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerViewModel";
}
