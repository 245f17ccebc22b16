/*
 * Connects a view-binding fragment to a Hilt fragment component. On attach it wraps the host
 * context once, then fetches the component and has it inject the fragment as a NewHome7Fragment.
 * The injected flag keeps that to one pass even if both onAttach overloads run. The component
 * manager is built lazily under a lock, and getContext, the layout inflater and the default
 * view-model factory all go through the wrapper or the component.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2;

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


public abstract class Hilt_NewHome7Fragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {
    //region Fields
    private boolean disableGetContextFix = false;
    /**
     * Set before the injector runs, so any later onAttach call skips injection.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked read in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Built once in ensureComponentContext and never cleared here; getContext hands this out
     * instead of the host context.
     */
    private ContextWrapper componentContext;
    //endregion

    //region Constructor
    public Hilt_NewHome7Fragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    //endregion

    //region Methods
    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner one stops two threads
        // that both saw null from creating two managers.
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
        // Returns null only while the host context is null and the fix flag is false, as before
        // the first attach. Once the flag is true, the stored wrapper is returned even with no
        // host context.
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

    public void inject() {
        if (!injected) {
            injected = true;
            NewHome7Fragment_GeneratedInjector injector =
                    (NewHome7Fragment_GeneratedInjector) generatedComponent();
            injector.injectNewHome7Fragment((NewHome7Fragment) UnsafeCasts.unsafeCast(this));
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
        ContextWrapper wrapper = componentContext;
        // A stored wrapper must resolve to this same activity; reattaching to another activity
        // fails with the message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this clone see a context tied to the fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
    //endregion
}
