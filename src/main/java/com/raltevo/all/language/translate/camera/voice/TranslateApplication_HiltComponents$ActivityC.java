/*
 * Declares the activity-level Dagger subcomponent, one instance per activity, created through its
 * Builder from the activity-retained component. It implements the four activities' injector
 * interfaces, so each of those activities is injected from it. Its modules make fragment and view
 * components its children and supply the default view-model factories. Bindings marked
 * @ActivityScoped live exactly as long as this component.
 */
package com.raltevo.all.language.translate.camera.voice;

import com.raltevo.all.language.translate.camera.voice.floating.PermissionCaptureActivity_GeneratedInjector;
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundProcessTextActivity_GeneratedInjector;
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.WatchRewardActivity_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity level of the app's component (implemented by ActivityComponentImpl): injects the
 * four @AndroidEntryPoint activities and hands out fragment, view and view-model builders.
 */
@Subcomponent(
    modules = {
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        TranslateApplication_HiltComponents$FragmentCBuilderModule.class,
        TranslateApplication_HiltComponents$ViewCBuilderModule.class
    }
)
@ActivityScoped
public abstract class TranslateApplication_HiltComponents$ActivityC implements MainActivity_GeneratedInjector,
    BackgroundProcessTextActivity_GeneratedInjector,
    PermissionCaptureActivity_GeneratedInjector,
    WatchRewardActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
  // Bound to the generic ActivityComponentBuilder by ActivityCBuilderModule, so callers can build
  // this component without naming its concrete type. The activity instance reaches it through the
  // inherited activity(...) setter.
  @Subcomponent.Builder
  public interface Builder extends ActivityComponentBuilder {
  }
}
