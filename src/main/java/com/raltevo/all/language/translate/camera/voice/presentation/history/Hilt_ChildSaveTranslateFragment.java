/*
 * Connects a BaseFragment to Hilt's fragment component. On attach it wraps the host context,
 * builds the component manager lazily and injects the fragment's fields, which happens at most
 * once. inject() casts the component from componentManager() to
 * ChildSaveTranslateFragment_GeneratedInjector and passes this fragment to it. getContext and
 * onGetLayoutInflater return wrapped contexts, so code that uses them reaches this fragment's
 * component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history;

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


public abstract class Hilt_ChildSaveTranslateFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Wrapper around the host context. It is built once by ensureComponentContext and returned by
    * getContext from then on.
    */
   private ContextWrapper componentContext;
   /**
    * Marked volatile so that the unlocked first check in componentManager sees a fully built
    * manager that another thread may have written.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Read from the base context when the wrapper is built. When it is true, getContext keeps
    * returning the wrapper even after the base context becomes null.
    */
   private boolean disableGetContextFix = false;
   private final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads call inject, so this flag keeps the injection from running a second
    * time.
    */
   private boolean injected = false;

   public Hilt_ChildSaveTranslateFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
      super(inflate);
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Uses a double check: the unlocked test skips the lock once a manager exists. The test
      // inside the lock stops two threads from both creating one.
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
      // While the fragment has a base context, this returns the cached wrapper instead of the raw
      // context. Once the base context is null it returns null, unless the flag read at wrap time
      // is set.
      if (super.getContext() != null || disableGetContextFix) {
         ensureComponentContext();
         return componentContext;
      }
      return null;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that Hilt's factory is used for the fragment's view models.
      // The default factory is passed in as the one it can fall back on.
      return DefaultViewModelFactories.getFragmentFactory(this,
          super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!injected) {
         // The flag is set before the component is called, so a nested call to inject during
         // injection returns without injecting again.
         injected = true;
         ((ChildSaveTranslateFragment_GeneratedInjector) generatedComponent()).injectChildSaveTranslateFragment(UnsafeCasts.unsafeCast(this));
      }
   }

   public final void ensureComponentContext() {
      if (componentContext == null) {
         // Runs only while componentContext is null. Later attaches keep the first wrapper, and
         // onAttach(Activity) checks that wrapper against the new activity.
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);

      // A fragment reattached to a different activity would keep a wrapper for the old one. This
      // check fails in that case instead of reusing the stale wrapper. On the first attach
      // componentContext is still null, so the check passes.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureComponentContext();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

      // Clones the inflater with a wrapped context, so views inflated by this fragment see this
      // fragment's component through their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);

      // This can run in the same attach as onAttach(Activity). ensureComponentContext does nothing
      // once the wrapper exists, and the injected flag makes the second inject a no-op.
      ensureComponentContext();
      inject();
   }
}
