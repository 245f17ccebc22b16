/*
 * Hilt entry point, installed in the fragment component, through which the dialog's Hilt base
 * class injects the dialog's fields once when it attaches.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClickTranslateTextDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClickTranslateTextDialog_GeneratedInjector {
  void injectClickTranslateTextDialog(ClickTranslateTextDialog clickTranslateTextDialog);
}
