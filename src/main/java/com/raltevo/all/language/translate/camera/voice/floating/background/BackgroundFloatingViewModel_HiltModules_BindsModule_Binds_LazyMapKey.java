/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule binding. It
 * also keeps a typed field so the view model class stays referenced and its name stays valid after
 * code shrinking.
 */
package com.raltevo.all.language.translate.camera.voice.floating.background;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Identifies the {@link BackgroundFloatingViewModel} for Hilt.
 */
@DaggerGenerated
@IdentifierNameString
public final class BackgroundFloatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BackgroundFloatingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundFloatingViewModel";
}
