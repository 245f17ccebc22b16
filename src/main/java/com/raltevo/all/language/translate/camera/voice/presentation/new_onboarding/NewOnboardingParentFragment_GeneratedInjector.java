/*
 * Entry point in the fragment component whose method Hilt_NewOnboardingParentFragment.inject calls
 * to fill the fields of a NewOnboardingParentFragment instance.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewOnboardingParentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewOnboardingParentFragment_GeneratedInjector {
  void injectNewOnboardingParentFragment(
      NewOnboardingParentFragment newOnboardingParentFragment);
}
