package com.raltevo.all.language.translate.camera.voice.presentation.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;
import unnamed.FragmentComponentImpl;


import config.FragmentConfig;

import viewmodel.HiltViewModelFactory;

import manager.ComponentManager;
import manager.FragmentContextWrapper;

import generated.GeneratedComponentManager;



/**
 * Abstract Hilt base class over {@link BaseFragment} that provides the component and injects members.
 */
public abstract class Hilt_HistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Context wrapper handed out by {@link #getContext()}.
     **/
    public FragmentContextWrapper contextWrapper;

    /**
     * The config is passed straight to BaseFragment; this class keeps no copy.
     */
    public Hilt_HistoryFragment(FragmentConfig config) {
        super(config);
    }

    /**
     * Creates {@link #contextWrapper} from the parent context on first use.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // This is set only here, once, together with the wrapper; later changes to the parent
            // context never update it.
            hasContextWrapper = c_2.H(super.getContext());
        }
    }

    /**
     * Checks that the fragment is not reattached to a different activity, then injects members.
     */
    @Override
    public final void onAttach(Activity activity) {
        // The parent attach runs first, so super.getContext() is set before initContextWrapper()
        // builds the wrapper from it.
        super.onAttach(activity);
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // existing wrapper resolves to this same activity.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d.Z(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * When true, {@link #getContext()} returns the wrapper even if the parent context is null.
     */
    public boolean hasContextWrapper;

    /**
     * Guards lazy creation of {@link #componentManager}.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Volatile, so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile ComponentManager componentManager;

    /**
     * Returns {@link #contextWrapper}, or null when the parent has no context and
     * {@link #hasContextWrapper} is false.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        // With a null parent context, this line is reached only when hasContextWrapper is true, so
        // the wrapper already exists and nothing new is built.
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Clones the inflater with a {@link FragmentContextWrapper} as its context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call rather than reusing contextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public boolean injected = false;

    public final void inject() {
        // The flag is set before the lookup. Both onAttach overloads can therefore run in one
        // attach and still inject once, and a lookup that throws is not retried.
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) generatedComponent()).injectHistoryFragment((HistoryFragment) this);
        }
    }
}
