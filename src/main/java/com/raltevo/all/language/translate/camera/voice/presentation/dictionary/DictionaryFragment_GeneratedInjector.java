/*
 * Entry point installed in the fragment component; Hilt_DictionaryFragment casts its component to
 * this type and calls injectDictionaryFragment to fill the fragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DictionaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DictionaryFragment_GeneratedInjector {
  void injectDictionaryFragment(DictionaryFragment dictionaryFragment);
}
