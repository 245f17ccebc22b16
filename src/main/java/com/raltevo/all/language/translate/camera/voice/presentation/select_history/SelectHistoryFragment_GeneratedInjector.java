/*
 * Entry point installed in the fragment component: Hilt_SelectHistoryFragment.inject casts its
 * component to this interface and calls its one method to fill the fragment's injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectHistoryFragment.class
)
public interface SelectHistoryFragment_GeneratedInjector {
  void injectSelectHistoryFragment(SelectHistoryFragment selectHistoryFragment);
}
