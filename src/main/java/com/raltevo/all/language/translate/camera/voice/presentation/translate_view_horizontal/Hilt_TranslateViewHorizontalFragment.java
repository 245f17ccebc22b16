/*
 * Gives TranslateViewHorizontalFragment dependency injection on top of BaseFragment. When the
 * fragment attaches, the host context is wrapped in a component context and the fragment's members
 * are injected once through a fragment component manager that is created lazily and only once.
 * getContext and the layout inflater both hand out that wrapper, so inflated views see the
 * component as well. Because inject reads the component, both onAttach overloads build the wrapper
 * first and inject second.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal;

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


public abstract class Hilt_TranslateViewHorizontalFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped once and reused for the fragment's life; both getContext and onAttach
     * route through initializeComponentContext to build it.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so the unlocked first read in componentManager() never sees a partly built manager
     * from another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host context together with componentContext; when true, getContext keeps
     * returning the wrapper even if the host context is gone.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call; any later onAttach call finds it true and skips injection.
     */
    private boolean injected = false;

    public Hilt_TranslateViewHorizontalFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Two null checks around the lock: the first avoids locking once set, the second makes
        // sure only one manager is ever built under concurrent first calls.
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
            // Guarded by the null check, so the wrapper and the flag are both fixed by whichever
            // call comes first.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public void onAttach(
            Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = componentContext;
        // Passes on a first attach (no wrapper yet) or when the wrapper's activity equals the new
        // one; attaching to a different activity fails with the given message.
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
            // Flipped before the injector call so re-entry during injection cannot start a second
            // injection.
            injected = true;
            ((TranslateViewHorizontalFragment_GeneratedInjector) generatedComponent())
                    .injectTranslateViewHorizontalFragment(UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper means layouts inflated through this inflater resolve their
        // context to the component wrapper.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public Context getContext() {
        // Returns null while the host context is null, matching plain fragment behavior, unless
        // the flag disables that, in which case the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels bound for Hilt are created through the
        // component, while other requests can go to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
