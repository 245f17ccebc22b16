/*
 * Connects a BaseFragment to Hilt's fragment component for SaveTranslateFragment. On attach it
 * wraps the host context, builds the component manager lazily and injects the fields, which
 * happens at most once. inject() casts the component to SaveTranslateFragment_GeneratedInjector
 * and hands it this fragment. getContext and onGetLayoutInflater expose wrapped contexts that lead
 * back to this fragment's component. The ViewModel factory is routed through Hilt so Hilt view
 * models can be built with their dependencies.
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


public abstract class Hilt_SaveTranslateFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
   /**
    * Holds the host context wrapped for Hilt. It is created once and then returned by getContext.
    */
   private ContextWrapper componentContext;
   /**
    * Marked volatile so that a thread skipping the lock in componentManager never sees a partly
    * built manager.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Captured together with the wrapper. When it is true, getContext still returns the wrapper
    * after the fragment loses its base context.
    */
   private boolean disableGetContextFix = false;
   private final Object componentManagerLock = new Object();
   /**
    * Set by the first inject call. Later calls from either onAttach overload do nothing.
    */
   private boolean injected = false;

   public Hilt_SaveTranslateFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
      super(inflate);
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Uses a double check: the fast path needs no lock once the manager exists. The second test
      // under the lock keeps exactly one manager even when two threads race.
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
      // With a base context present, callers get the Hilt wrapper rather than the raw context.
      // Without one, the result is null unless the flag captured at wrap time is set.
      if (super.getContext() != null || disableGetContextFix) {
         ensureComponentContext();
         return componentContext;
      }
      return null;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Puts Hilt's fragment factory in front of the default factory, which it receives as its
      // fallback.
      return DefaultViewModelFactories.getFragmentFactory(this,
          super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!injected) {
         // Marked before the component call, so a nested inject during injection cannot inject
         // twice.
         injected = true;
         ((SaveTranslateFragment_GeneratedInjector) generatedComponent()).injectSaveTranslateFragment(UnsafeCasts.unsafeCast(this));
      }
   }

   public final void ensureComponentContext() {
      if (componentContext == null) {
         // Only the first call builds the wrapper and reads the flag. Both come from the same base
         // context.
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);

      // If the fragment is attached again to a different activity, the cached wrapper would point
      // at the old one, so this fails instead. On the first attach componentContext is null and
      // the check passes.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureComponentContext();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

      // Views inflated with this inflater get a context wrapper tied to this fragment, so they can
      // reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);

      // Safe to run after the Activity overload: the wrapper is already built, and the injected
      // flag stops a second injection.
      ensureComponentContext();
      inject();
   }
}
