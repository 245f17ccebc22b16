/*
 * Holds OnboardingViewModel's fully qualified class name as the lazy map key for BindsModule's
 * binding, with a typed field keeping that class referenced.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
 public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.OnboardingViewModel";

 @KeepFieldType static OnboardingViewModel keepFieldType;
}
