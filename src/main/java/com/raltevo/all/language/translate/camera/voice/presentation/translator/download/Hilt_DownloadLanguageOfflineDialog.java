/*
 * Base class that connects the bottom-sheet dialog to Hilt injection. On attach it wraps the host
 * context in a component-aware wrapper, lazily builds one FragmentComponentManager, and injects
 * the subclass once through DownloadLanguageOfflineDialog_GeneratedInjector. getContext and the
 * layout inflater both hand out that wrapper. The default view-model factory is routed through
 * Hilt so injected view models resolve.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.download;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function3;
import android.view.ViewGroup;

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


public abstract class Hilt_DownloadLanguageOfflineDialog<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and kept afterwards. getContext returns it instead of the raw host
   * context.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Whether we've injected this Fragment yet. This is needed to guard {@link #inject()} against
   * multiple calls.
   */
  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is first built. When true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  public Hilt_DownloadLanguageOfflineDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unsynchronized check skips the lock once the manager is set. The second check under the
    // lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // After detach super.getContext is null, and unless the fix is disabled this returns null
    // rather than the old wrapper.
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

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Setting the flag before injecting means that when both onAttach overloads run, only the
      // first one injects.
      injected = true;
      ((DownloadLanguageOfflineDialog_GeneratedInjector) generatedComponent()).injectDownloadLanguageOfflineDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects reattachment to a different activity, since the wrapper and injected members belong
    // to the first one. Reattaching to the same activity passes.
    Preconditions.checkState(contextWrapper == null
    || FragmentComponentManager.findActivity(contextWrapper)
        == activity, "onAttach called multiple times with different Context! Hilt Fragments "
    + "should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so views inflated by this dialog see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}
