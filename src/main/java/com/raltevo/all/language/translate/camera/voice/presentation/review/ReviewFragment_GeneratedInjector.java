/*
 * Entry point on the fragment component that injects a ReviewFragment; Hilt_ReviewFragment.inject
 * casts its component to this type and calls it once.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.review;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewFragment_GeneratedInjector {
  void injectReviewFragment(ReviewFragment reviewFragment);
}
