/*
 * Hilt entry point in the fragment component that writes the injected fields of an
 * AppLanguageFragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AppLanguageFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppLanguageFragment_GeneratedInjector {
  /**
   * Takes the fragment and fills its injected fields from the fragment component's bindings.
   */
  void injectAppLanguageFragment(AppLanguageFragment appLanguageFragment);
}
