/*
 * Builds the ViewModel Hilt component. Both savedStateHandle and viewModelLifecycle must be set,
 * in either order, before build. build then passes the application component, the
 * activity-retained component and the SavedStateHandle to HiltViewModelComponent.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

import unnamed.ApplicationComponent;
import unnamed.HiltViewModelComponent;
import androidx.lifecycle.SavedStateHandle;
import unnamed.ActivityRetainedComponentImpl;

public final class HiltViewModelBuilder implements TranslateApplication_HiltComponents$ViewModelC.Builder {
   public final ActivityRetainedComponentImpl activityRetainedComponent;
   public SavedStateHandle savedStateHandle;
   public final ApplicationComponent appComponent;
   public ViewModelLifecycle viewModelLifecycle;

   public HiltViewModelBuilder(ApplicationComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
   }

   @Override
   public final ViewModelComponent build() {
      // The handle is checked first, so when both are missing the IllegalStateException reports
      // SavedStateHandle; the lifecycle is required but not passed to the component.
      Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
      return new HiltViewModelComponent(this.appComponent, this.activityRetainedComponent, this.savedStateHandle);
   }

   @Override
   public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Each setter rejects null with NullPointerException and returns this, so both can be
      // chained before build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
   }

   @Override
   public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
   }
}
