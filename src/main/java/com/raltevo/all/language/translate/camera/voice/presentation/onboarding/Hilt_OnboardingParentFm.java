/*
 * Makes OnboardingParentFm a Hilt fragment. It lazily builds a FragmentComponentManager and wraps
 * the host context so that getContext and the layout inflater expose the fragment's component. It
 * runs field injection once when the fragment attaches. getContext yields the wrapped context only
 * after initializeComponentContext has run, which happens in onAttach. inject casts the component
 * to OnboardingParentFm_GeneratedInjector and casts this fragment to OnboardingParentFm, so the
 * concrete subclass must be OnboardingParentFm. ViewModel creation goes through Hilt's fragment
 * factory.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding;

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


public abstract class Hilt_OnboardingParentFm<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Uses double-checked locking. The field is volatile so a manager set by one thread is visible
   * to others, and componentManagerLock makes sure it is created only once.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set from the framework context in initializeComponentContext. While it is false, getContext
   * returns null whenever the underlying fragment has no context.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single pass per
   * instance.
   */
  private boolean injected = false;

  public Hilt_OnboardingParentFm(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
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
    // After detach, super.getContext() is null. With the fix active the method returns null rather
    // than the componentContext wrapper that was kept.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingParentFm_GeneratedInjector) generatedComponent()).injectOnboardingParentFm(UnsafeCasts.<OnboardingParentFm>unsafeCast(this));
    }
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The wrapper is built once and reused on every later attach. onAttach(Activity) checks that
      // it still belongs to the same activity.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapped context already exists for another activity, the check fails. A Hilt fragment
    // instance cannot move between activities.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapped context so that views inflated by this fragment
    // resolve to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Follows the same steps as onAttach(Activity). The injected flag makes a repeated inject call
    // do nothing.
    initializeComponentContext();
    inject();
  }
}
