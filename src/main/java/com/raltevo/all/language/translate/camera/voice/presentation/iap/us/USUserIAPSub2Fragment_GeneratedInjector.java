/*
 * Hilt entry point in the fragment component through which a USUserIAPSub2Fragment gets its
 * injected fields written once the component exists.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = USUserIAPSub2Fragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface USUserIAPSub2Fragment_GeneratedInjector {
  /**
   * Receives the fragment itself and fills its injected fields from the bindings of the fragment
   * component.
   */
  void injectUSUserIAPSub2Fragment(USUserIAPSub2Fragment uSUserIAPSub2Fragment);
}
