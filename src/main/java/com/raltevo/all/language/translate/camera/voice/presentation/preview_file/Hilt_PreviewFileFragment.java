/*
 * Gives a BaseFragment subclass Hilt injection, keeping BaseFragment's view-binding inflate
 * function. On attach, the host context is wrapped in a component context, and then the fragment's
 * fields are filled once. The fill goes through a lazily created FragmentComponentManager, whose
 * component is cast to PreviewFileFragment_GeneratedInjector. getContext, the layout inflater and
 * the default ViewModel factory all route through that component. Both onAttach overloads call
 * ensureComponentContext before inject, so the wrapper exists before injection runs.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.preview_file;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function3;
import android.view.ViewGroup;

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


public abstract class Hilt_PreviewFileFragment<VB extends ViewBinding>
    extends BaseFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first non-null base context and then reused; getContext hands this out
   * instead of the raw host context.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so the double-checked lock in componentManager lets other threads see only a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so fields are injected at most once per instance, even though both onAttach
   * overloads call inject.
   */
  private boolean injected = false;

  /**
   * Captured together with componentContext; when true, getContext keeps returning the wrapper
   * while the fragment has no base context.
   */
  private boolean disableGetContextFix;

  public Hilt_PreviewFileFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only on first use; the second null check stops two racing threads from
    // each creating a manager.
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
   * Creates the component manager. This method can be overridden in order to replace the default
   * component manager.
   *
   * @see #componentManager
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
    // A detached fragment (no base context) reports null instead of a stale wrapper, unless the
    // fix has been turned off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PreviewFileFragment_GeneratedInjector) this.generatedComponent()).injectPreviewFileFragment(UnsafeCasts.<PreviewFileFragment>unsafeCast(this));
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A fragment attached again under a different activity fails here, because its wrapper and
    // injected objects belong to the first activity.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment's component, not just the activity's.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}
