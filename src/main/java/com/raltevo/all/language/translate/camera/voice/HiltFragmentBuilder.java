/*
 * Builds the fragment-scoped Hilt component from the application, activity-retained and activity
 * components given at construction, plus a fragment set through fragment(), which must be called
 * before build.
 */
package com.raltevo.all.language.translate.camera.voice;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

import unnamed.ApplicationComponent;
import unnamed.ActivityRetainedComponentImpl;
import unnamed.FragmentComponentImpl;

public final class HiltFragmentBuilder implements TranslateApplication_HiltComponents$FragmentC.Builder {
   /**
    * The activity component, passed unchanged as the third argument of FragmentComponentImpl.
    */
   public final ActivityComponentImpl lifecycleHolder;
   public final ApplicationComponent appComponent;
   public final ActivityRetainedComponentImpl activityRetainedComponent;
   public Fragment fragment;

   public HiltFragmentBuilder(ApplicationComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl lifecycleHolder) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.lifecycleHolder = lifecycleHolder;
   }

   @Override
   public final FragmentComponent build() {
      // Throws IllegalStateException when fragment() was never called, so no component is built
      // without its fragment.
      Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
      return new FragmentComponentImpl(this.appComponent, this.activityRetainedComponent, this.lifecycleHolder, this.fragment);
   }

   @Override
   public final FragmentComponentBuilder fragment(Fragment fragment) {
      // Rejects null with NullPointerException; a second call replaces the stored fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
   }
}
