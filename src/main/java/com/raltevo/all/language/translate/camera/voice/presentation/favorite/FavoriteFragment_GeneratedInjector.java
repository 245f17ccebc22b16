/*
 * Fragment-component entry point. Hilt_FavoriteFragment casts its component to this type and calls
 * injectFavoriteFragment to fill the fragment's members.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.favorite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FavoriteFragment.class
)
@GeneratedEntryPoint
public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment newFavoriteFragment);
}
