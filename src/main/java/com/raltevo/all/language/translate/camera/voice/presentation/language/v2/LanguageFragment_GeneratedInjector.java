/*
 * Declares the entry point, installed in the fragment component, that Hilt_LanguageFragment.inject
 * casts the component to in order to fill a LanguageFragment's fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
