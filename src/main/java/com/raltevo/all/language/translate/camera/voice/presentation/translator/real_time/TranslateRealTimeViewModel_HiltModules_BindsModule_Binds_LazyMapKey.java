/*
 * Keeps the view model's class name as a string for BindsModule's lazy class key, so the map can
 * be keyed without loading the class.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TranslateRealTimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed only to keep a reference to the view-model class; it is never assigned here.
   */
  @KeepFieldType
  static TranslateRealTimeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeViewModel";
}
