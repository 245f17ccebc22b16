/*
 * Hilt entry point in the fragment component through which a USUserIAPSubFragment gets its
 * injected fields written.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = USUserIAPSubFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface USUserIAPSubFragment_GeneratedInjector {
  /**
   * Takes the fragment and writes its injected fields from the fragment component's bindings.
   */
  void injectUSUserIAPSubFragment(USUserIAPSubFragment uSUserIAPSubFragment);
}
