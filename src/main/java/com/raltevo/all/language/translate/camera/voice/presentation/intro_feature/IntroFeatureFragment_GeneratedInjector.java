/*
 * Hilt entry point in the fragment component that writes the injected fields of an
 * IntroFeatureFragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.intro_feature;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IntroFeatureFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroFeatureFragment_GeneratedInjector {
  /**
   * Takes the fragment and fills its fields from the fragment component's bindings, once the
   * component is available.
   */
  void injectIntroFeatureFragment(IntroFeatureFragment introFeatureFragment);
}
