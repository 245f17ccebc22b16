/*
 * Class name used as the lazy map key for KeyModule's entry; it must match the BindsModule key
 * string so both refer to PreviewFileViewModel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.preview_file;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PreviewFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PreviewFileViewModel keepFieldType;

  /**
   * The lazy class name, {@code "com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileViewModel"}.
   */
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileViewModel";
}
