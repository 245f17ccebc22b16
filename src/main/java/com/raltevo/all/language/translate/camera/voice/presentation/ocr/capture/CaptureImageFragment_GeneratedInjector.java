/*
 * Declares the entry point that Hilt's fragment component implements, so
 * Hilt_CaptureImageFragment.inject can cast its component to this type and fill the fragment's
 * fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaptureImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CaptureImageFragment_GeneratedInjector {
  void injectCaptureImageFragment(CaptureImageFragment unsafeCast);
}
