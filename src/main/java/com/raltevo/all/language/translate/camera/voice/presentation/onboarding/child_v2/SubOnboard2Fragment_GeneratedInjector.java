/*
 * Entry point installed in the fragment component; Hilt_SubOnboard2Fragment.inject casts the
 * component to it and calls its one method to fill the fragment's injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubOnboard2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubOnboard2Fragment_GeneratedInjector {
  void injectSubOnboard2Fragment(SubOnboard2Fragment fragment);
}
