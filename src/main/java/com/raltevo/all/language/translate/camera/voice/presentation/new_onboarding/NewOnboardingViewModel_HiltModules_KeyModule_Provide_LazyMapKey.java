/*
 * Key name for the key-set entry; it repeats the binds key's string, so both entries for
 * NewOnboardingViewModel share one key and must be updated together.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NewOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NewOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingViewModel";
}
