/*
 * Gives a view-binding fragment a Hilt fragment component and injects it as an Iap3Fragment.
 * Either onAttach overload first creates the context wrapper, then calls inject. inject casts the
 * component to Iap3Fragment_GeneratedInjector and runs it once per instance. The lazily created
 * component manager backs generatedComponent, the view-model factory and inject, while getContext
 * and the inflater expose the wrapper.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap;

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


public abstract class Hilt_Iap3Fragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {
    //region Fields
    private boolean disableGetContextFix = false;
    /**
     * Guards inject: flipped to true before injection, so repeat attaches do nothing.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    /**
     * Read without the lock in componentManager; volatile makes the assigned manager visible to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    //endregion

    //region constructor
    public Hilt_Iap3Fragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    //endregion

    //region Methods
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentManagerLock, so createComponentManager runs at most
        // once per instance.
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
        // Example: a null host context with the fix flag false gives null. A null host context
        // with the flag true, set from the host at first attach, returns the cached wrapper
        // instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory stays as the fallback for view models the component does not
        // supply.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            Iap3Fragment_GeneratedInjector injector =
                    (Iap3Fragment_GeneratedInjector) generatedComponent();
            injector.injectIap3Fragment((Iap3Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the host context only the first time, since the whole block
            // runs once.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Checks that a second attach targets the activity the existing wrapper belongs to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
