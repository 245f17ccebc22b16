package com.raltevo.all.language.translate.camera.voice.presentation.onboarding;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;

import unnamed.FragmentComponentImpl;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.ContextWrapper;

/**
 * Abstract Hilt base class over {@link BaseFragment} that provides the component and injects members.
 */
public abstract class Hilt_OnBoardingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper handed out by {@link #getContext()}.
     **/
    public ContextWrapper contextWrapper;

    public Hilt_OnBoardingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * Creates {@link #contextWrapper} from the parent context on first use.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is evaluated once, together with the wrapper, and is never refreshed
            // afterwards.
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Checks that the fragment is not reattached to a different activity, then injects members.
     */
    @Override
    public final void onAttach(Activity activity) {
        // The parent attach must run first so the parent context exists when the wrapper is
        // created below.
        super.onAttach(activity);
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // being attached.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
     * Volatile is needed because generatedComponent() reads this field outside the lock before the
     * double check.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Returns {@link #contextWrapper}, or null when the parent has no context and
     * {@link #hasContextWrapper} is false.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        // If the parent context is null, this point is reached only after the wrapper was built,
        // because hasContextWrapper is set only with it.
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Clones the inflater with a {@link FragmentContextWrapper} as its context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a fresh wrapper around the inflater, not contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public boolean injected = false;

    public final void inject() {
        if (!injected) {
            // The flag is set before the component lookup, so a second onAttach call skips
            // injection, and a failed lookup is not retried later.
            injected = true;
            FragmentComponentImpl entryPoint = (FragmentComponentImpl) generatedComponent();
            ((OnBoardingFragment) this).interAd = entryPoint.singletonComponent.interAdProvider.get();
        }
    }
}
