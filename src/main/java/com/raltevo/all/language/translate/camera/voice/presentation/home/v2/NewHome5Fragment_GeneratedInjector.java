/*
 * Entry point installed in the fragment component; Hilt_NewHome5Fragment casts its component to
 * this type to inject NewHome5Fragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewHome5Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewHome5Fragment_GeneratedInjector {
  /**
   * Sets the injectable fields of the given fragment.
   */
  void injectNewHome5Fragment(NewHome5Fragment newHome5Fragment);
}
