/*
 * Builds the view Hilt component from the application component once a View has been set through
 * view().
 */
package com.raltevo.all.language.translate.camera.voice;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

import unnamed.ApplicationComponent;
import unnamed.LayoutViewInputComponent;
import unnamed.ActivityRetainedComponentImpl;

public final class HiltViewBuilder implements TranslateApplication_HiltComponents$ViewC.Builder {
   public final ApplicationComponent appComponent;
   public View view;

   /**
    * The activity-retained and activity components are accepted but not kept; only the application
    * component reaches build.
    */
   public HiltViewBuilder(ApplicationComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final ViewComponent build() {
      // Throws IllegalStateException when view() was never called; the view is validated but not
      // passed to LayoutViewInputComponent.
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new LayoutViewInputComponent(this.appComponent);
   }

   @Override
   public final ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
   }
}
