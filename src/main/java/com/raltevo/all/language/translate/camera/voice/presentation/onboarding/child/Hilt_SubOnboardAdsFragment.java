/*
 * Gives a SubOnboardAdsFragment its Hilt fragment component, a context that carries that
 * component, and one-time field injection on attach. Each onAttach overload builds the context
 * wrapper through ensureComponentContext and then calls inject, which takes the component from a
 * lazily created FragmentComponentManager. getContext, onGetLayoutInflater and the view model
 * factory all hand out that same component to later callers.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child;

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


public abstract class Hilt_SubOnboardAdsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach from the framework context and then kept; getContext returns it
   * and onAttach(Activity) checks later attaches against it.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with componentContext; while false, getContext answers null whenever the
   * fragment has no framework context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the double-checked locking in componentManager hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards inject so a second attach, or both onAttach overloads running for one attach, injects
   * only once.
   */
  private boolean injected = false;

  public Hilt_SubOnboardAdsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Return the {@link FragmentComponentManager} for this Fragment. This can be used to
   * access the scoped FragmentComponent.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check keeps the already-created case cheap; the check under the lock stops two
    // racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns the component-aware context wrapper, or null while the fragment has no context
   * and the context fix is enabled.
   */
  @Override
  public Context getContext() {
    // Before the first attach this flag is still false, so a null framework context gives null
    // here rather than wrapping null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  @SuppressWarnings("deprecation")
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag flips before the injector call, so a reentrant call does nothing; the cast assumes
   * this object is a SubOnboardAdsFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SubOnboardAdsFragment_GeneratedInjector) generatedComponent()).injectSubOnboardAdsFragment(UnsafeCasts.<SubOnboardAdsFragment>unsafeCast(this));
    }
  }

  /**
   * Only the first call does work; later calls keep the first wrapper even if the framework
   * context changes, which is why onAttach(Activity) checks the activity.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapped context must belong to the activity being attached to.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater into a context that carries this fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public void onAttach(Context context) {
    // Same wrapper-then-inject order as the Activity overload, without the activity check.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}
