/*
 * Entry point installed in the fragment component; Hilt_NewHome7Fragment casts its component to
 * this type and calls injectNewHome7Fragment to fill the fragment's fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewHome7Fragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewHome7Fragment_GeneratedInjector {
  void injectNewHome7Fragment(NewHome7Fragment newHome7Fragment);
}
