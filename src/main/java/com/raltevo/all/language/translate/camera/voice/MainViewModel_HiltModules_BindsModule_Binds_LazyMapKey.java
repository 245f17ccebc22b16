/*
 * Holds the fully qualified MainViewModel class name used as the lazy map key for
 * BindsModule.binds, so the key is a string rather than a loaded class, and the KeepFieldType
 * field keeps a reference to the MainViewModel type next to that string.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.MainViewModel";

  @KeepFieldType
  static MainViewModel keepFieldType;
}
