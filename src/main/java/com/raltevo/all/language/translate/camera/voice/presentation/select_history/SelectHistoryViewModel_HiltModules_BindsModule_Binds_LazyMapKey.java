/*
 * Holds the binds-module map key as a class name string, so the view model class is named without
 * being loaded; the typed static field keeps that type from being stripped by code shrinking.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SelectHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SelectHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.select_history.SelectHistoryViewModel";
}
