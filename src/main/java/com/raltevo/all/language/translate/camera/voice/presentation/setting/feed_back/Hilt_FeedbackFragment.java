/*
 * Base class that adds Hilt field injection to FeedbackFragment on top of BaseFragment. On attach
 * it wraps the host context in a component-aware ContextWrapper. It then injects once through the
 * FeedbackFragment_GeneratedInjector view of the fragment component, which
 * FragmentComponentManager creates lazily. getContext, the layout inflater and the default
 * view-model factory all route through that component, so views and view models can see Hilt
 * bindings.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedbackFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built once in initComponentContext and returned by getContext
   * from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is built; while false, getContext returns
   * null as soon as the fragment's own context is gone.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FeedbackFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    this.disableGetContextFix = false;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null
    // rather than the cached wrapper, and with it true the old wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so view models in Hilt's key set are created from the
    // HiltViewModelMap, and others fall back to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes injection run only once, even though both onAttach overloads reach this
    // method.
    if (!injected) {
      injected = true;
      ((FeedbackFragment_GeneratedInjector) generatedComponent()).injectFeedbackFragment((FeedbackFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only once, together with the wrapper, so every later getContext call uses
      // the same setting.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects reattaching to a different activity: if a wrapper already exists, it must wrap the
    // activity now being attached, since the wrapper and the injected objects belong to the first
    // one.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper, so views inflated for this fragment
    // can reach its Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject, in the same order as the Activity overload.
    initComponentContext();
    inject();
  }
}
