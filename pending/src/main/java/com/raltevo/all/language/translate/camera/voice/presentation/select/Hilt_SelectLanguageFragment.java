package com.raltevo.all.language.translate.camera.voice.presentation.select;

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
public abstract class Hilt_SelectLanguageFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Context wrapper handed out by {@link #getContext()}.
     **/
    public FragmentContextWrapper contextWrapper;

    public Hilt_SelectLanguageFragment(FragmentConfig config) {
        super(config);
    }

    /**
     * Creates {@link #contextWrapper} from the parent context on first use.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // The first wrapper is kept for the fragment's lifetime; later calls do nothing.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // This is computed once with the wrapper and not updated when the parent context
            // changes.
            hasContextWrapper = c_2.H(super.getContext());
        }
    }

    /**
     * Checks that the fragment is not reattached to a different activity, then injects members.
     */
    @Override
    public final void onAttach(Activity activity) {
        // The parent attach must run before the wrapper is created from super.getContext().
        super.onAttach(activity);
        // The condition is true on the first attach or when the existing wrapper belongs to this
        // same activity.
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
     * Volatile makes the double-checked creation in generatedComponent() publish a fully
     * constructed manager.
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
        // When the parent context is null, this is reached only if hasContextWrapper is true, so
        // the wrapper already exists.
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Clones the inflater with a {@link FragmentContextWrapper} as its context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only while the manager is still null; afterwards every call reads
            // the field directly.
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
        // Setting the flag before the lookup means the two onAttach overloads inject once, and an
        // exception leaves it set without retry.
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) generatedComponent()).injectSelectLanguageFragment((SelectLanguageFragment) this);
        }
    }
}
