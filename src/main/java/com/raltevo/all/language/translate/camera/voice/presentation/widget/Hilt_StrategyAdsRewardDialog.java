/*
 * Base class that connects StrategyAdsRewardDialog, a bottom-sheet dialog, to Hilt. On attach it
 * wraps the host context, then injects the dialog once through the generated component. getContext
 * and the layout inflater both return that wrapper. View models are resolved through Hilt's
 * fragment factory.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_StrategyAdsRewardDialog<VB extends ViewBinding> extends BaseBottomSheetDialog<VB>
    implements GeneratedComponentManagerHolder {

  /**
   * Built on the first attach and kept afterwards. This wrapper, not the raw context, is handed to
   * views and callers of getContext.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the double-checked creation in componentManager makes a fully built manager
   * visible to every thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Taken from the host context when the wrapper is first built. It controls whether getContext
   * returns null after the dialog is detached.
   */
  private boolean disableGetContextFix = false;
  private final Object componentManagerLock = new Object();
  /**
   * Stops a repeated attach from injecting the dialog's fields a second time.
   */
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock ensures that only one manager is created, even when
    // two threads race past the first check.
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
    // Order matters here: the component context is set up before injection asks for the generated
    // component.
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(
              super.getContext(),
              /* fragment= */ this);

      // Evaluated only once, together with the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Reattaching to a different activity fails here, since the wrapper and the injected objects
    // were built for the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached, null is returned, matching the parent's behaviour, unless the flag turns
    // this check off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The dialog's views are inflated with the wrapped context, which exposes the dialog's
    // component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injection runs, so a second attach cannot inject again.
      injected = true;
      ((StrategyAdsRewardDialog_GeneratedInjector) generatedComponent())
          .injectStrategyAdsRewardDialog(UnsafeCasts.<StrategyAdsRewardDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view models it provides and passes other requests to the parent's
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The inflate function is passed to BaseBottomSheetDialog, which uses it to build the view
   * binding.
   */
  public Hilt_StrategyAdsRewardDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
  }
}
