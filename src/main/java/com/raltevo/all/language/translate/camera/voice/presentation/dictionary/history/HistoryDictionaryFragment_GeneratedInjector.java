/*
 * Entry point installed in the fragment component, which must implement it.
 * Hilt_HistoryDictionaryFragment casts its component to this type and calls
 * injectHistoryDictionaryFragment to fill the fragment's members.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HistoryDictionaryFragment.class
)
@GeneratedEntryPoint
public interface HistoryDictionaryFragment_GeneratedInjector {
  void injectHistoryDictionaryFragment(HistoryDictionaryFragment newDictionaryFragment);
}
