/*
 * Entry point installed in the fragment component. Hilt_TranslateRealTimeFragment casts its
 * component to this type and calls its single method to inject the fragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TranslateRealTimeFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TranslateRealTimeFragment_GeneratedInjector {
  void injectTranslateRealTimeFragment(TranslateRealTimeFragment translateRealTimeFragment);
}
