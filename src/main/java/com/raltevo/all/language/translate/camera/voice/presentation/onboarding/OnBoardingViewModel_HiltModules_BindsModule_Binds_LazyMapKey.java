/*
 * Records, as a string, the class key BindsModule uses for OnBoardingViewModel. The annotated
 * field keeps that type referenced so that the name can still be resolved.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OnBoardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnBoardingViewModel";
}
