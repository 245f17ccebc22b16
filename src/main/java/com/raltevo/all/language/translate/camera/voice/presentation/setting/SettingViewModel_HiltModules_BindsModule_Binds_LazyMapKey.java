/*
 * Holds the class name used as the lazy map key for the BindsModule entry, with a typed field
 * tying it to SettingViewModel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SettingViewModel keepFieldType;

  /**
   * Must equal SettingViewModel's fully qualified name so that map lookups by class find this
   * entry.
   */
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingViewModel";
}
