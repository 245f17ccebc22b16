/*
 * Builds the activity-retained Hilt component. savedStateHandleHolder must be called before build,
 * and build creates the component from the application component alone.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

import unnamed.ApplicationComponent;
import unnamed.ActivityRetainedComponentImpl;

public final class HiltActivityRetainedBuilder implements TranslateApplication_HiltComponents$ActivityRetainedC.Builder {
   public SavedStateHandleHolder savedStateHolder;
   public final ApplicationComponent appComponent;

   public HiltActivityRetainedBuilder(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final ActivityRetainedComponent build() {
      // Throws IllegalStateException when savedStateHandleHolder was never called; the holder is
      // only validated here and is not handed to the component.
      Preconditions.checkBuilderRequirement(this.savedStateHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(this.appComponent);
   }

   @Override
   public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // A null holder throws NullPointerException, and returning this lets calls chain.
      this.savedStateHolder = Preconditions.checkNotNull(holder);
      return this;
   }
}
