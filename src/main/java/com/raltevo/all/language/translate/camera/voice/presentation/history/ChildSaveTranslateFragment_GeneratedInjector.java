/*
 * Declares the entry point in the fragment component through which a ChildSaveTranslateFragment
 * gets its fields filled. Hilt_ChildSaveTranslateFragment.inject casts its component to this
 * interface and calls the one method.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChildSaveTranslateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChildSaveTranslateFragment_GeneratedInjector {
  void injectChildSaveTranslateFragment(ChildSaveTranslateFragment childSaveTranslateFragment);
}
