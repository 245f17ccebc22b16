/*
 * Gives a BaseFragment subclass Hilt field injection. On attach it wraps the host context once,
 * builds a FragmentComponentManager lazily under a lock, and injects the fragment a single time
 * through SubNewOnboarding1Fragment_GeneratedInjector. The same wrapper is returned by getContext
 * and placed in cloned layout inflaters. View models come from a Hilt-aware factory. Attach must
 * come before injection, and reattaching to a different activity fails.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child;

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


/**
 * Only SubNewOnboarding1Fragment can extend this, because inject casts this to that class and any
 * other subclass throws ClassCastException there.
 */
public abstract class Hilt_SubNewOnboarding1Fragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureComponentContext and kept afterwards, even across a detach.
     */
    private ContextWrapper componentContext;
    /**
     * Read when the wrapper is built; when true, getContext keeps returning the wrapper after the
     * host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked read in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set before injection starts, so later onAttach calls skip it.
     */
    private boolean injected;

    public Hilt_SubNewOnboarding1Fragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer check avoids the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs at most once, from inside the lock in componentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the fix enabled, this returns null rather than the
        // old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories, whose result is used for
        // this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        // super.onAttach runs first so that super.getContext() is set when the wrapper is built.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // On first attach componentContext is null and the check passes. A later attach must find
        // the same activity behind the existing wrapper, or it throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // The wrapper ties the host context to this fragment's component.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the call, so when both onAttach overloads run for one attach,
            // injection still happens once.
            this.injected = true;
            ((SubNewOnboarding1Fragment_GeneratedInjector) this.generatedComponent()).injectSubNewOnboarding1Fragment((SubNewOnboarding1Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment's component instead of the plain host
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
