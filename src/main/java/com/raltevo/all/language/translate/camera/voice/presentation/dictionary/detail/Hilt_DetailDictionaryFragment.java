/*
 * Gives the dictionary detail fragment its own dependency component and injects its fields when it
 * attaches. The component manager is created lazily and then shared. The host context is wrapped
 * once, so getContext and inflated views reach the fragment component. Each onAttach overload
 * first ensures the wrapper and then injects, so injected fields are ready only after attach.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail;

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

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_DetailDictionaryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * The wrapped host context, built on first attach and then kept; getContext returns this wrapper
   * instead of the raw context.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked lazy creation in componentManager hands a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock;

  private boolean injected;

  public Hilt_DetailDictionaryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);

    disableGetContextFix = false;

    componentManagerLock = new Object();

    injected = false;
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // Before the first attach the flag is still false, so this returns null. If the fix is
    // disabled, a detached fragment keeps returning the old wrapper.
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
      // Set before injecting, so any later call skips injection, including the second onAttach
      // overload during the same attach.
      injected = true;
      ((DetailDictionaryFragment_GeneratedInjector) this.generatedComponent()).injectDetailDictionaryFragment(UnsafeCasts.<DetailDictionaryFragment>unsafeCast(this));
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values come from the same host context, and neither is refreshed on later attaches.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = componentContext;
    // Checked before ensureComponentContext runs: a wrapper left from an earlier attach must point
    // to this same activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapped context so that views inflated for this fragment resolve
    // their dependencies from its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}
