/*
 * Holds the fully qualified class name that serves as the lazy map key for BindsModule's binding.
 * The KeepFieldType field keeps a typed reference to SelectFileViewModel beside that string.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_file;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SelectFileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.select_file.SelectFileViewModel";
}
