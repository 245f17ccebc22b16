/*
 * Wraps the host context for an OnboardingFragment and injects its dependencies when it attaches.
 * Attaching builds componentContext once, then inject() reaches the fragment component through the
 * lazily made component manager and hands this instance to the injector. getContext and the layout
 * inflater return context wrappers tied to this fragment. The default view model factory is
 * widened through DefaultViewModelFactories. The binding's inflate function passes straight to
 * BaseFragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2;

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



public abstract class Hilt_OnboardingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
 private ContextWrapper componentContext;
 private boolean disableGetContextFix;
 private boolean injected;
 /**
  * Volatile, so a manager assigned under the lock is seen fully built by threads that read it
  * without locking.
  */
 private volatile FragmentComponentManager componentManager;
 private final Object componentManagerLock = new Object();


 public Hilt_OnboardingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
   disableGetContextFix = false;
   injected = false;
 }

 @Override
 public final FragmentComponentManager componentManager() {
   // The unlocked check skips the lock once the manager exists; the second check under the lock
   // keeps two racing threads from each creating one.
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
   // With no host context and the fix flag still false, null is returned rather than
   // componentContext, which stays set from an earlier attach.
   if (super.getContext() == null && !disableGetContextFix) {
     return null;
   }
   ensureComponentContext();
   return componentContext;
 }

 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
   return DefaultViewModelFactories.getFragmentFactory(
           this, super.getDefaultViewModelProviderFactory());
 }

 /** Injects the fragment's dependencies once. */
 public void inject() {
   // The flag is set before the injector runs, and both onAttach overloads call this method, so
   // each instance is injected at most once.
   if (!injected) {
     injected = true;
     ((OnboardingFragment_GeneratedInjector) generatedComponent())
             .injectOnboardingFragment(UnsafeCasts.<OnboardingFragment>unsafeCast(this));
   }
 }

 public final void ensureComponentContext() {
   if (componentContext == null) {
     componentContext =
             FragmentComponentManager.createContextWrapper(super.getContext(), this);
     disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
   }
 }

 @Override
 public void onAttach(Activity activity) {
   super.onAttach(activity);
   ContextWrapper wrapper = componentContext;
   // A repeat attach must reach the same activity the kept wrapper was built on; otherwise
   // checkState throws.
   Preconditions.checkState(
           wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
           "onAttach called multiple times with different Context! "
                   + "Hilt Fragments should not be retained.");
   ensureComponentContext();
   inject();
 }

 @Override
 public void onAttach(Context context) {
   super.onAttach(context);
   ensureComponentContext();
   inject();
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
   LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
   return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
 }
}
