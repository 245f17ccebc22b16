package com.raltevo.all.language.translate.camera.voice.presentation.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key name of {@link SplashViewModel} for the {@code HiltViewModelMap.KeySet} binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SplashViewModel keepFieldType;

  /**
   * Must equal SplashViewModel's full class name, the same key the binds module uses.
   */
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashViewModel";
}
