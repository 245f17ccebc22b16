/*
 * Entry point installed in the fragment component that Hilt_OnboardingFragment casts its component
 * to, so injectOnboardingFragment can supply the fragment's dependencies.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OnboardingFragment.class) @GeneratedEntryPoint @InstallIn(FragmentComponent.class)
public interface OnboardingFragment_GeneratedInjector {
    void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
