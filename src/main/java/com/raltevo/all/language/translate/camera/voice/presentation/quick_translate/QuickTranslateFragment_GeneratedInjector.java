/*
 * Entry point in the fragment component; Hilt_QuickTranslateFragment.inject casts the component to
 * this type to fill QuickTranslateFragment's fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = QuickTranslateFragment.class)
public interface QuickTranslateFragment_GeneratedInjector {
  void injectQuickTranslateFragment(QuickTranslateFragment quickTranslateFragment);
}
