/*
 * Entry point installed in the fragment component; Hilt_PdfViewerFragment.inject casts that
 * component to this type to inject PdfViewerFragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PdfViewerFragment.class
)
public interface PdfViewerFragment_GeneratedInjector {

  void injectPdfViewerFragment(PdfViewerFragment pdfViewerFragment);
}
