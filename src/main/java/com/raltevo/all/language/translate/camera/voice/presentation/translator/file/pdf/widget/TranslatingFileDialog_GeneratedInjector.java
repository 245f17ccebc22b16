/*
 * Entry point installed in the fragment component; Hilt_TranslatingFileDialog.inject casts the
 * component to it and calls injectTranslatingFileDialog to fill that dialog's injected members.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TranslatingFileDialog.class
)
public interface TranslatingFileDialog_GeneratedInjector {
  void injectTranslatingFileDialog(TranslatingFileDialog translatingFileDialog);
}
