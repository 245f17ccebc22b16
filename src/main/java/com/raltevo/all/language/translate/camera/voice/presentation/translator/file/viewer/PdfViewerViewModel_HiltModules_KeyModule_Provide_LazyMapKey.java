/*
 * Holds the class name used as the lazy map key for KeyModule's entry, with a typed field that
 * keeps the class reference for code shrinkers.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PdfViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PdfViewerViewModel pdfViewerViewModel;

  /**
   * Must equal the BindsModule key string so that both map entries refer to the same class.
   */
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerViewModel";
}
