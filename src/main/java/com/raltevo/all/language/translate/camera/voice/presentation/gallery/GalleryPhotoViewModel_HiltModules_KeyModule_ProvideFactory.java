/*
 * Exposes KeyModule.provide as a Factory<Boolean> so the key-set map can obtain its entry. The
 * class holds no state, and get always yields true.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GalleryPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalleryPhotoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return new GalleryPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  /**
   * Delegates to the module's static method instead of repeating the constant, so the value lives
   * in one place.
   */
  public static boolean provide() {
    return GalleryPhotoViewModel_HiltModules.KeyModule.provide();
  }
}
