/*
 * Base class that ties WelcomeBackFragment into the Hilt dependency graph. Attaching wraps the
 * host context, then injects the fragment exactly once through the generated component. getContext
 * and layout inflation hand out the wrapped context, so views and lookups see the fragment's
 * component. View models come from Hilt's default fragment factory.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.welcomeback;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_WelcomeBackFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManagerHolder {

  /**
   * Created on the first attach and reused afterwards. Views and getContext receive this wrapper
   * instead of the raw host context.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the double-checked lazy creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is built. It decides whether getContext may still
   * return the wrapper after the fragment is detached.
   */
  private boolean disableGetContextFix = false;
  private final Object componentManagerLock = new Object();
  /**
   * Guards inject so that a second onAttach call does not inject the fields again.
   */
  private boolean injected = false;

  /**
   * The inflate function is passed through to BaseFragment, which uses it to build the view
   * binding.
   */
  public Hilt_WelcomeBackFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The check is repeated inside the lock, because two threads can both see null before one of
    // them creates the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /*
   * Override this method to get a custom component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // The context must be initialised first: building the component needs the fragment to be
    // attached to its activity.
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(
              super.getContext(),
              /* fragment= */ this);

      // Evaluated only once, together with the wrapper, so the flag stays fixed for the fragment's
      // lifetime.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A fragment that is reattached must come back to the same activity. A different activity
    // fails here, because the existing wrapper and the injected objects belong to the old one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Once detached, the parent reports no context and null is returned, unless the flag disables
    // this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper makes the inflated views see the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a second attach cannot inject again.
      injected = true;
      ((WelcomeBackFragment_GeneratedInjector) generatedComponent())
          .injectWelcomeBackFragment(UnsafeCasts.<WelcomeBackFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory takes over for view models it knows about and falls back to the parent's
    // factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
