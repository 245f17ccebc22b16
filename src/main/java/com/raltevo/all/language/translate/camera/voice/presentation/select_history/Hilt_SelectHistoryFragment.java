/*
 * Injects dependencies into SelectHistoryFragment through Hilt's FragmentComponentManager and
 * gives the fragment a context tied to that component. On attach, it wraps the host context once,
 * then runs field injection once by casting the component to
 * SelectHistoryFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out the wrapped
 * context, so inflated views resolve against the fragment component, and the default view model
 * factory is wrapped by Hilt. One component manager, created lazily under a lock, serves both
 * generatedComponent and inject.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_history;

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


public abstract class Hilt_SelectHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager once another
     * thread has set it inside the lock.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Stays false until ensureComponentContext reads the platform flag; while false, getContext
     * reports null whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Two onAttach overloads both call inject, so this flag keeps the injector from running more
     * than once per instance.
     */
    private boolean injected = false;

    public Hilt_SelectHistoryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
        this.disableGetContextFix = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // building a manager.
        if ((componentManager == null)) {
            synchronized (componentManagerLock) {
                if ((componentManager == null)) {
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
        // With the fix enabled, a detached fragment returns null instead of the cached wrapper;
        // with it disabled, the wrapper built at an earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a repeat call made during injection does nothing.
            injected = true;
            ((SelectHistoryFragment_GeneratedInjector) generatedComponent()).injectSelectHistoryFragment(((SelectHistoryFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, at the same moment the wrapper is built, and both stay fixed
            // afterward.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // The wrapper is cached and never rebuilt, so attaching to a second, different activity
        // fails here rather than keeping a context bound to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets views inflated for this fragment
        // reach the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload; ensureComponentContext and the injected flag make
        // repeats harmless.
        ensureComponentContext();
        inject();
    }
}
