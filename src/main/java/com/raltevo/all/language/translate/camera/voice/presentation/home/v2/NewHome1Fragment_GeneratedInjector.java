/*
 * Entry point installed in the fragment component; Hilt_NewHome1Fragment casts its component to
 * this type to inject NewHome1Fragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewHome1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewHome1Fragment_GeneratedInjector {
  /**
   * Fills the given fragment's injectable fields.
   */
  void injectNewHome1Fragment(NewHome1Fragment newHome1Fragment);
}
