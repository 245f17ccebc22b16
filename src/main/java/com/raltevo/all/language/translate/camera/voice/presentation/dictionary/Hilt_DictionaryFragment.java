/*
 * Connects the dictionary fragment to Hilt: during attach it builds a context wrapper around the
 * host context, then injects the fragment once through the fragment component. A single
 * FragmentComponentManager, created lazily under a lock, backs generatedComponent, inject and the
 * view model factory. getContext returns that wrapper and onGetLayoutInflater clones the inflater
 * around one, so anything resolved from them reaches this fragment's component. Each onAttach
 * overload calls super first, since the wrapper wraps super.getContext().
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary;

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


public abstract class Hilt_DictionaryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {

   /**
    * Volatile so that the unlocked first check in componentManager never sees a partly built
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Keeps injection to one pass although both onAttach overloads call inject.
    */
   private boolean injected = false;
   /**
    * Built on first ensureComponentContext and never replaced afterwards.
    */
   private ContextWrapper componentContext;
   /**
    * Once read, decides whether getContext keeps handing out the wrapper after detach, when
    * super.getContext() is null again.
    */
   private boolean disableGetContextFix = false;

	public Hilt_DictionaryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
		super(inflate);
	}
	
	@Override
	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					// Checked again under the lock so two racing threads build only one manager.
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}
	
	/**
	 * Non-final hook for supplying the manager; componentManager calls it at most once per
	 * fragment.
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
		// Before attach, report no context unless the get-context fix is disabled.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		ensureComponentContext();
		// Returns the wrapper rather than the host context, so lookups made through it reach the
		// fragment's component.
		return componentContext;
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt-bound view models come from the graph; any others fall back to the default factory
		// passed in.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	public void inject() {
		if (!injected) {
			// Flag first, then the component is cast to DictionaryFragment_GeneratedInjector and
			// this is cast unchecked to DictionaryFragment, which the runtime object must be.
			injected = true;
			((DictionaryFragment_GeneratedInjector) generatedComponent()).injectDictionaryFragment(UnsafeCasts.unsafeCast(this));
		}
	}
	
	public final void ensureComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// Re-attaching to a different activity fails here: the existing wrapper still points at
		// the first activity, so findActivity returns that one and the equality test is false.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentContext();
		inject();
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflating through the cloned inflater gives views the wrapper, so they can reach the
		// fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// super.onAttach has already run, so super.getContext() is set when the wrapper is built.
		ensureComponentContext();
		inject();
	}
}
