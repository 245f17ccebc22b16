/*
 * Entry point installed in the fragment component. inject() casts the component to this interface
 * and calls its one method to fill the fragment's fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhraseDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhraseDetailFragment_GeneratedInjector {
  void injectPhraseDetailFragment(PhraseDetailFragment phraseDetailFragment);
}
