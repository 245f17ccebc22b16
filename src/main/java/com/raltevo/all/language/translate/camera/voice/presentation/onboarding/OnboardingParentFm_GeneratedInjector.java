/*
 * Entry point installed in FragmentComponent. Hilt_OnboardingParentFm casts its component to this
 * interface and calls injectOnboardingParentFm once from inject to fill the fragment's fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingParentFm.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingParentFm_GeneratedInjector {
  void injectOnboardingParentFm(OnboardingParentFm onboardingParentFm);
}
