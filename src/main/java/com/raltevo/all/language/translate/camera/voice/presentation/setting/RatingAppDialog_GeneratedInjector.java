/*
 * Entry point on the fragment component that Hilt_RatingAppDialog.inject casts its generated
 * component to, so the dialog's fields can be injected.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatingAppDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RatingAppDialog_GeneratedInjector {
  void injectRatingAppDialog(RatingAppDialog ratingAppDialog);
}
