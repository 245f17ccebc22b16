package com.raltevo.all.language.translate.camera.voice.presentation.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key name of {@link SplashViewModel} for the {@code HiltViewModelMap} binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The typed field keeps SplashViewModel through code shrinking; the string below must equal its
   * full class name.
   */
  @KeepFieldType
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashViewModel";
}
