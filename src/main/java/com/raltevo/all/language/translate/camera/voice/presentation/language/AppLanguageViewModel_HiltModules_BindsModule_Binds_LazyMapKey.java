/*
 * Holds the class key for the BindsModule map entry as the view model's full class name, with a
 * typed field that keeps a reference to AppLanguageViewModel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AppLanguageViewModel keepFieldType;

  /**
   * Must equal the view model's full class name, or the map key and the class would no longer
   * match.
   */
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageViewModel";
}
