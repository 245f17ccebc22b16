/*
 * Hilt entry point that the fragment component implements; the fragment's base class casts its
 * generated component to this type and calls the single method to inject the fragment's fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CameraPreviewFragment_GeneratedInjector {
  void injectCameraPreviewFragment(CameraPreviewFragment cameraPreviewFragment);
}
