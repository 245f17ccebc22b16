/*
 * Hilt entry point installed in the fragment component; calling injectNewHome6Fragment on that
 * component fills the given fragment's injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewHome6Fragment.class
)
public interface NewHome6Fragment_GeneratedInjector {
  void injectNewHome6Fragment(NewHome6Fragment newHome6Fragment);
}
