/*
 * Gives PhraseDetailFragment its Hilt wiring. On attach, it wraps the host context in a
 * component-aware context and then injects the fragment's fields once through the fragment
 * component. componentManager() builds the FragmentComponentManager lazily, and inject() casts
 * that manager's component to PhraseDetailFragment_GeneratedInjector. getContext(), the layout
 * inflater and the default ViewModel factory all go through the same component, so views and
 * ViewModels can resolve Hilt bindings.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail;

import kotlin.jvm.functions.Function3;
import android.view.ViewGroup;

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

public abstract class Hilt_PhraseDetailFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context that carries the fragment component. It stays null until
   * ensureComponentContext first runs, and onAttach later checks it against the new activity.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked lock in componentManager() publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context together with the wrapper. When true, getContext() returns the
   * wrapper even while the base fragment has no context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so fields are set once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  public Hilt_PhraseDetailFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
    this.disableGetContextFix = false;
  }

  /**
   * Gets the FragmentComponentManager lazily.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips locking once the manager exists. The second check, inside the lock,
    // stops two racing threads from each creating one.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * Creates the FragmentComponentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag unset, this reports null like a detached fragment instead
    // of handing out a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is consulted first so Hilt ViewModels get their dependencies, and
    // the base factory is passed in for every other class.
    return DefaultViewModelFactories.getFragmentFactory(
        this, /* defaultFactory = */ super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so any later call returns without touching the fields.
    if (!injected) {
      injected = true;
      ((PhraseDetailFragment_GeneratedInjector) generatedComponent())
          .injectPhraseDetailFragment((PhraseDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Lazily creates the component context wrapper and reads the getContext fix flag.
   */
  public final void ensureComponentContext() {
    // The wrapper and the flag are computed together on the first call only, and later calls leave
    // both unchanged.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // The first attach passes because the wrapper is still null. A later attach fails fast if the
    // existing wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater onto the component context wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // Repeats the Activity overload's steps. The null check in ensureComponentContext and the
    // injected flag make a second run change nothing.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}
