/*
 * Same key name as the BindsModule key, but for KeyModule's provide binding, so both map entries
 * use OnboardingViewModel's fully qualified class name.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
 public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.OnboardingViewModel";

 @KeepFieldType static OnboardingViewModel keepFieldType;
}
