package com.raltevo.all.language.translate.camera.voice.presentation.home.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent. Hilt_NewHome2Fragment casts its component to this type to
 * inject the fragment.
 */
@OriginatingElement(
    topLevelClass = NewHome2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewHome2Fragment_GeneratedInjector {
  void injectNewHome2Fragment(NewHome2Fragment newHome2Fragment);
}
