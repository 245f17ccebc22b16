/*
 * Lets the PDF viewer fragment get its dependencies from a per-fragment component, and gives out a
 * Context wrapped around that component. On attach, ensureComponentContext builds the wrapper
 * once. inject then takes the component, which componentManager creates lazily, and injects the
 * fragment through PdfViewerFragment_GeneratedInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all go through the same wrapper or component.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer;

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


public abstract class Hilt_PdfViewerFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {
  /**
   * Set once by ensureComponentContext and kept for the fragment's life; onAttach(Activity) reads
   * it to detect a reattach to another activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager, and the
   * lock is only taken while it is still null.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run once, because both onAttach overloads call it and the framework's
   * onAttach(Context) also calls onAttach(Activity) when the host is an activity.
   */
  private boolean injected = false;

  public Hilt_PdfViewerFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
    disableGetContextFix = false;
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
    // With no host context this returns null, unless the app has turned the fix off; in that case
    // it goes on to build the wrapper from whatever the superclass returns.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper tied to this fragment, so views inflated for it can reach
    // the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with one from DefaultViewModelFactories, so view models bound
    // through Hilt can be created with the superclass factory passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PdfViewerFragment_GeneratedInjector) this.generatedComponent()).injectPdfViewerFragment(UnsafeCasts.<PdfViewerFragment>unsafeCast(this));
    }
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);

      // The flag is read only here, on the first call, so getContext's null rule is fixed once a
      // wrapper exists.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;

    // If a wrapper from an earlier attach resolves to a different activity, the fragment outlived
    // its host; checkState then fails with the message rather than reusing a component tied to the
    // old activity.
    boolean isInjectedWithDifferentContext = wrappedActivityContext != null && FragmentComponentManager.findActivity(wrappedActivityContext) != activity;

    Preconditions.checkState(!isInjectedWithDifferentContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}
