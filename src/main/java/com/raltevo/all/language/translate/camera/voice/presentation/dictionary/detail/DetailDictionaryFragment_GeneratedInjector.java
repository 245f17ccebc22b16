/*
 * Declares the entry point through which the fragment component injects DetailDictionaryFragment.
 * Hilt_DetailDictionaryFragment.inject casts its component to this type to reach it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailDictionaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailDictionaryFragment_GeneratedInjector {
  /**
   * Fills every injectable field of the given fragment, including those declared on BaseFragment.
   */
  void injectDetailDictionaryFragment(DetailDictionaryFragment detailDictionaryFragment);
}
