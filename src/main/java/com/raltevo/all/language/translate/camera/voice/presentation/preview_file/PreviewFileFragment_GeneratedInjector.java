/*
 * Entry point on FragmentComponent; Hilt_PreviewFileFragment.inject casts its component to this
 * interface and calls the method to fill the fragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.preview_file;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PreviewFileFragment.class
)
public interface PreviewFileFragment_GeneratedInjector {
  void injectPreviewFileFragment(PreviewFileFragment previewFileFragment);
}
