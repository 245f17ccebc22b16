/*
 * Records, as a string, the class key KeyModule uses for OnBoardingViewModel. It must name the
 * same class as the BindsModule entry.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OnBoardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnBoardingViewModel";
}
