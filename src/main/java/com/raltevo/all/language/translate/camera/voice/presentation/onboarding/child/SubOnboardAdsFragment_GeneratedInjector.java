/*
 * Entry point installed in the fragment component; Hilt_SubOnboardAdsFragment.inject casts the
 * component to it and calls its one method to fill the fragment's injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubOnboardAdsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubOnboardAdsFragment_GeneratedInjector {
  void injectSubOnboardAdsFragment(SubOnboardAdsFragment fragment);
}
