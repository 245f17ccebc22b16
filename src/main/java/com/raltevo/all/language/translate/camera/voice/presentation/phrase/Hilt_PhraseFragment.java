/*
 * Connects a PhraseFragment to Hilt. It builds one FragmentComponentManager on first use, wraps
 * the host context so that lookups and inflated views go through the fragment component, and
 * injects fields once per instance. Both onAttach overloads call ensureComponentContext first and
 * then inject. getContext hands out the cached wrapper rather than the raw host context, and
 * onGetLayoutInflater gives views the same wrapped context.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase;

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


public abstract class Hilt_PhraseFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Guards inject so that repeated onAttach calls inject only once.
     */
    private boolean injected;
    /**
     * Wrapped host context, null until the first attach and reused after it.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;

    /**
     * Read when the wrapper is first built; while it is false, getContext returns null once the
     * fragment has no host context.
     */
    private boolean disableGetContextFix;

    public Hilt_PhraseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from both creating one.
        if (this.componentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses may override this to supply another manager; componentManager calls it at most
     * once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, for example after detach, this returns null unless the fix is
        // disabled, in which case the cached wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a nested call returns without injecting again.
            this.injected = true;
            ((PhraseFragment_GeneratedInjector) this.generatedComponent()).injectPhraseFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The setting is read only when the wrapper is first built, so later getContext calls
            // keep using it.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attaching to an activity other than the one the cached wrapper was built for,
        // because the wrapper and the injected fields belong to that first activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's settings while views inflated from it see the
        // fragment-component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }
}
