/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which a
 * SubOnboarding3Fragment receives its injected members.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubOnboarding3Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubOnboarding3Fragment_GeneratedInjector {
  /**
   * The fragment component implements this method, and calling it fills the given fragment's
   * injected fields.
   */
  void injectSubOnboarding3Fragment(SubOnboarding3Fragment subOnboarding3Fragment);
}
