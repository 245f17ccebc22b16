/*
 * Sets up dependency injection for ThankFragment on top of BaseFragment. On attach it wraps the
 * host context in a component context, then injects the fragment's members once through a fragment
 * component manager that is built lazily and only once. The same wrapper is returned by getContext
 * and passed to the layout inflater, so views inflated here can reach the component too.
 * initializeComponentContext must run before inject, and both onAttach overloads keep that order.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.thanks;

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


public abstract class Hilt_ThankFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper over the host context, created on the first attach or getContext call and then kept;
     * later calls reuse it.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so that a manager set by one thread is seen fully built by another in the first,
     * unlocked check of componentManager().
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context at the same moment componentContext is built, and used by
     * getContext to decide what a detached fragment returns.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject from setting members twice when more than one onAttach path reaches it.
     */
    private boolean injected = false;

    public Hilt_ThankFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each building one.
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
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call wraps a context, so a different host context seen later is not
            // picked up here.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public void onAttach(
            Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = componentContext;
        // A first attach has no wrapper and passes; a later attach passes only if the wrapper's
        // activity is this same activity, otherwise the check fails with the message.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    @Override
    public void onAttach(
            Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a nested call during injection returns
            // without injecting again.
            injected = true;
            ((ThankFragment_GeneratedInjector) generatedComponent())
                    .injectThankFragment(UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so views it inflates get that context
        // instead of the plain host one.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public Context getContext() {
        // With no host context (detached) this returns null, as a plain fragment would, unless the
        // flag is set, in which case the wrapper path below still runs.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in and wrapped, so ViewModels registered for Hilt come from
        // the component while other requests can go to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
