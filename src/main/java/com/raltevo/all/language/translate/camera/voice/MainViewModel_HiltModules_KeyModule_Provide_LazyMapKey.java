/*
 * Holds the fully qualified MainViewModel class name used as the lazy map key for
 * KeyModule.provide, matching the key string used for BindsModule, with the KeepFieldType field
 * referencing the MainViewModel type.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.MainViewModel";

  @KeepFieldType
  static MainViewModel keepFieldType;
}
