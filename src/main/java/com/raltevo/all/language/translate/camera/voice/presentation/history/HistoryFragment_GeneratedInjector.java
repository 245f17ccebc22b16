/*
 * Declares the one member-injection method that the fragment component implements, since the
 * interface is installed in FragmentComponent; calling it fills HistoryFragment's injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Written for Hilt_HistoryFragment.inject(), as Hilt would generate it. */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HistoryFragment.class
)
@GeneratedEntryPoint
public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
