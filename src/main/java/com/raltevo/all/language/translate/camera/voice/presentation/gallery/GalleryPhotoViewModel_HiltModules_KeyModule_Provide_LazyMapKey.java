/*
 * Records the class-name string that keys the KeyModule key-set entry. A field typed
 * GalleryPhotoViewModel keeps that class reachable under that name when code is shrunk.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GalleryPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoViewModel";

  @KeepFieldType
  static GalleryPhotoViewModel keepFieldType;
}
