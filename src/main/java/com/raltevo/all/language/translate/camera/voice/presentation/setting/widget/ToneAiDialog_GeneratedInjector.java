/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_ToneAiDialog.inject casts the component to in order to inject a ToneAiDialog.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ToneAiDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ToneAiDialog_GeneratedInjector {
  void injectToneAiDialog(ToneAiDialog toneAiDialog);
}
