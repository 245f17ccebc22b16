/*
 * Entry point in the fragment component; Hilt_TranslateFileResultFragment.inject casts the
 * component to this type and calls injectTranslateFileResultFragment to fill the fragment's
 * injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TranslateFileResultFragment.class
)
public interface TranslateFileResultFragment_GeneratedInjector {
  void injectTranslateFileResultFragment(TranslateFileResultFragment translateFileResultFragment);
}
