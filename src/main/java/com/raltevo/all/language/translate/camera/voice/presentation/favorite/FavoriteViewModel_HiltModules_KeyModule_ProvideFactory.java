/*
 * Dagger factory for FavoriteViewModel's key-set entry. get boxes provide's result, which comes
 * from KeyModule.provide and is always true. With no fields, create returns a new instance each
 * time.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return new FavoriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return FavoriteViewModel_HiltModules.KeyModule.provide();
  }
}
