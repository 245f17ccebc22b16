/*
 * Exposes the fragment-component entry point that Hilt_GalleryPhotoFragment uses. It casts its
 * component to this type, then passes itself to the single inject method.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GalleryPhotoFragment.class
)
public interface GalleryPhotoFragment_GeneratedInjector {
  void injectGalleryPhotoFragment(GalleryPhotoFragment galleryPhotoFragment);
}
