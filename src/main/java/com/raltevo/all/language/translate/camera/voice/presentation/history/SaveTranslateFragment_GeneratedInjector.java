/*
 * Declares the entry point in the fragment component used to fill a SaveTranslateFragment's
 * fields. Hilt_SaveTranslateFragment.inject casts its component to this interface and calls it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveTranslateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SaveTranslateFragment_GeneratedInjector {
  void injectSaveTranslateFragment(SaveTranslateFragment saveTranslateFragment);
}
