/*
 * Hilt base class for TranslatorFragment: it creates a FragmentComponentManager lazily, wraps the
 * host context so lookups go through the fragment's component, and injects the fragment's fields
 * when it attaches. Both onAttach overloads call initComponentContext before inject, so the
 * wrapper exists before the generated component is used. getContext and onGetLayoutInflater return
 * a wrapped context and a wrapped inflater. The injected flag and the null check on
 * componentContext mean that repeated attaches repeat neither the injection nor the wrapper
 * creation.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator;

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


public abstract class Hilt_TranslatorFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built from super.getContext() by the first call to initComponentContext and kept after that;
     * it is null until then.
     */
    private ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; while it is false, getContext
     * returns null once the fragment's own context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * volatile, so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set before the injector call, so inject runs at most once per instance.
     */
    private boolean injected;

    public Hilt_TranslatorFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * second check inside the lock keeps two racing threads from creating two managers.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Factory hook that subclasses can override; componentManager calls it at most once per
     * instance.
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
        // When the fragment has no context of its own and the fix is active (flag false), this
        // returns null instead of a wrapper around the old host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // In every other case the wrapper is built on demand, so getContext works before onAttach
        // too if the superclass already has a context.
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The generated component is cast to TranslatorFragment_GeneratedInjector and this object to
     * TranslatorFragment, so the method works only when the runtime class is TranslatorFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TranslatorFragment_GeneratedInjector) generatedComponent()).injectTranslatorFragment((TranslatorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Builds the wrapper and reads the flag only while componentContext is null; later calls,
     * including the second onAttach overload in the same attach, keep the first values.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means a first attach and passes; otherwise the stored wrapper must
        // resolve to the same activity, because the wrapper and the injected fields belong to that
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context, so views inflated for this fragment resolve
        // dependencies through its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
