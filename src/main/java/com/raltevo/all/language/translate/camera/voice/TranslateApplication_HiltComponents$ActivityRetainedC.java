/*
 * Declares the component that sits between the app singleton and each activity. Its modules add
 * the retained lifecycle and SavedStateHandle support and make ActivityC and the view-model
 * component its children. Bindings marked @ActivityRetainedScoped are shared by every ActivityC
 * built from it.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained level of the app's component (implemented by unnamed.ActivityRetainedComponentImpl):
 * lives across configuration changes and hands out activity component builders.
 */
@Subcomponent(
    modules = {
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_ActivitySavedStateHandleModule.class,
        TranslateApplication_HiltComponents$ActivityCBuilderModule.class,
        TranslateApplication_HiltComponents$ViewModelCBuilderModule.class
    }
)
@ActivityRetainedScoped
public abstract class TranslateApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  // Bound as the generic ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule.
  // Builders for ActivityC are then obtained from the built component through
  // ActivityComponentBuilderEntryPoint.
  @Subcomponent.Builder
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
