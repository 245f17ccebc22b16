package com.raltevo.all.language.translate.camera.voice.presentation.onboarding;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;

import di.HistoryFragmentComponent;


import viewmodel.HiltViewModelFactory;

import manager.ComponentManager;
import manager.FragmentContextWrapper;

import generated.GeneratedComponentManager;

import onboardingdi.OnBoardingFragmentComponent;

import ads.InterstitialAd;

/**
 * Abstract Hilt base class over {@link BaseFragment} that provides the component and injects members.
 */
public abstract class Hilt_OnBoardingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Context wrapper handed out by {@link #getContext()}.
     **/
    public FragmentContextWrapper contextWrapper;

    public Hilt_OnBoardingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * Creates {@link #contextWrapper} from the parent context on first use.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // This is evaluated once, together with the wrapper, and is never refreshed
            // afterwards.
            hasContextWrapper = c_2.H(super.getContext());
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
     * Volatile is needed because generatedComponent() reads this field outside the lock before the
     * double check.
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
        if (!injected) {
            // The flag is set before the component lookup, so a second onAttach call skips
            // injection, and a failed lookup is not retried later.
            injected = true;
            OnBoardingFragmentComponent entryPoint = (OnBoardingFragmentComponent) generatedComponent();
            ((OnBoardingFragment) this).interstitialAd =
                    (InterstitialAd) ((HistoryFragmentComponent) entryPoint).singletonComponent.interstitialAdProvider.get();
        }
    }
}
