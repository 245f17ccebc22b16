/*
 * Hilt entry point in FragmentComponent. Hilt_PhraseFragment.inject casts the fragment component
 * to it and calls injectPhraseFragment at most once per instance.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhraseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhraseFragment_GeneratedInjector {
  void injectPhraseFragment(PhraseFragment phraseFragment);
}
