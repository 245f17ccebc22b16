/*
 * Builds an activity-level Hilt component. A caller passes the Activity through activity(), then
 * build() checks that it was set and creates an ActivityComponentImpl from the two parent
 * components stored at construction.
 */
package com.raltevo.all.language.translate.camera.voice;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import unnamed.ApplicationComponent;
import unnamed.ActivityRetainedComponentImpl;

public final class TranslateActivityComponentBuilder implements TranslateApplication_HiltComponents$ActivityC.Builder {
  public final ApplicationComponent singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public Activity activity;

  public TranslateActivityComponentBuilder(ApplicationComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // checkNotNull throws on a null activity, so the error surfaces here rather than in build().
    // Returning this lets calls chain.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // activity() must have been called before build(). If it was not, checkBuilderRequirement
    // throws IllegalStateException.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl);
  }
}
