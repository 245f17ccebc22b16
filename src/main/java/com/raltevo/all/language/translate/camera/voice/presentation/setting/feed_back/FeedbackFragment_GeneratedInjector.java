/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * FeedbackFragment gets its dependencies; Hilt_FeedbackFragment.inject casts the component to this
 * interface and calls it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
