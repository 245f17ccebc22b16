/*
 * Hilt entry point of the same kind for SelectLanguageFragment: its @Inject members are filled
 * through the fragment component.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectLanguageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectLanguageFragment_GeneratedInjector {
  /**
   * Injects into the given fragment instance.
   */
  void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment);
}
