/*
 * Wires TranslateRealTimeFragment into Hilt. On attach it first wraps the host context, then asks
 * the fragment component for an injector and fills the fragment's fields once. A lazily built
 * FragmentComponentManager is the shared state behind getContext, the layout inflater and the
 * view-model factory. Subclasses supply only the view-binding inflate function that BaseFragment
 * receives.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time;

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

public abstract class Hilt_TranslateRealTimeFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Read from the host context when the wrapper is first built. While false, getContext reports
     * null whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;

    /**
     * Set before the injector runs, so a second onAttach path or a re-entrant call never injects
     * twice.
     */
    private boolean injected;

    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock;

    private ContextWrapper componentContext;

    /**
     * inflate takes the LayoutInflater, the parent ViewGroup and an attach flag, and returns the
     * binding.
     */
    public Hilt_TranslateRealTimeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        // With no host context and the fix not disabled, return null as a detached Fragment does,
        // instead of handing out a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt view models requested here are built from their
        // component, and other view models fall back to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TranslateRealTimeFragment_GeneratedInjector)generatedComponent()).injectTranslateRealTimeFragment(UnsafeCasts.<TranslateRealTimeFragment>unsafeCast(this));
        }
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Built once per instance. Later calls keep the first wrapper even if the host
            // changes, and onAttach(Activity) checks for that case.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper so that views inflated from it can
        // reach the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) may itself call onAttach(Activity), so this body can run after
        // that one; the null check and the injected flag make the repeat a no-op.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists but belongs to a different
        // activity.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
