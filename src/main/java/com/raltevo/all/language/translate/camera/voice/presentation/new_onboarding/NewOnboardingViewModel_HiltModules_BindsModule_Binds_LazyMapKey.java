/*
 * Names the lazy class key of the binds entry; the string must equal NewOnboardingViewModel's full
 * class name, so it must change if that class is moved or renamed.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NewOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NewOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingViewModel";
}
