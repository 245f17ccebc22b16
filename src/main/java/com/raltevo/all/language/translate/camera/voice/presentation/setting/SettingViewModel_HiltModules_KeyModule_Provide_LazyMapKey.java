/*
 * Holds the class name used as the lazy map key for the KeyModule entry, with a typed field tying
 * it to SettingViewModel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SettingViewModel keepFieldType;

  /**
   * Must equal the key string the binds entry uses, so that both maps share one key.
   */
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingViewModel";
}
