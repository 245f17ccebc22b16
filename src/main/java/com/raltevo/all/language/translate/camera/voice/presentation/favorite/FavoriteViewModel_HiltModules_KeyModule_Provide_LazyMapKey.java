/*
 * Lazy map key for KeyModule.provide. The string must equal FavoriteViewModel's full class name,
 * the same key BindsModule uses.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteViewModel";

  @KeepFieldType
  static FavoriteViewModel keepFieldType;
}
