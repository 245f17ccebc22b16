/*
 * Lazy map key for BindsModule.binds, holding FavoriteViewModel's full class name. It must match
 * the class's real name. keepFieldType keeps the class linked to the string.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteViewModel";

  @KeepFieldType
  static FavoriteViewModel keepFieldType;
}
