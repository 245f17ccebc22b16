/*
 * Holds the class name that serves as the lazy map key for the BindsModule binding. The
 * keepFieldType field refers to GalleryPhotoViewModel so that class stays reachable under that
 * name when code is shrunk.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GalleryPhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoViewModel";

  @KeepFieldType
  static GalleryPhotoViewModel keepFieldType;
}
