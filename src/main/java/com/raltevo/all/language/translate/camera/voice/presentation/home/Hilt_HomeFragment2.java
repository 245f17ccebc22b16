/*
 * Base for HomeFragment2 that wires the fragment into Hilt: on attach it builds a context wrapper
 * tied to the fragment's component and then runs field injection once through the generated
 * injector. The component manager is created lazily and shared by generatedComponent and inject.
 * getContext and onGetLayoutInflater both return component-aware wrappers, so lookups and inflated
 * views resolve against the fragment's graph. The inflate function is passed straight to
 * BaseFragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home;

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


public abstract class Hilt_HomeFragment2<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    private boolean disableGetContextFix;
    private boolean injected;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;

    public Hilt_HomeFragment2(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
        this.disableGetContextFix = false;
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids taking the lock once a manager exists; the second check inside
        // the lock stops two threads that both saw null from each creating a manager.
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
     * Called at most once per fragment, from inside the locked block of componentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager()
                .generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context (before attach) this returns null unless the flag captured in
        // initComponentContext is set, in which case the wrapper path below is taken instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used, with the inherited factory as fallback, so view models
        // registered in Hilt's map, such as HomeViewModel, are built with their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads and repeated attaches call inject, so the flag keeps injection
        // to once; because it is set before injecting, a failed injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((HomeFragment2_GeneratedInjector) this.generatedComponent())
                    .injectHomeFragment2(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Builds the wrapper only on the first call so later attaches reuse it; the fix flag is read
     * from the same base context at that moment.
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
        ContextWrapper existingContext = this.componentContext;
        // A null wrapper means first attach; otherwise the new activity must be the one the
        // wrapper was built for, so attaching to a different activity after being kept across
        // recreation fails the check.
        boolean sameActivity = existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity;
        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper lets views inflated for this fragment resolve
        // injections against the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Same steps as the Activity overload; initComponentContext and inject both do nothing
        // after their first run, so calling both overloads does not repeat the work.
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }
}
