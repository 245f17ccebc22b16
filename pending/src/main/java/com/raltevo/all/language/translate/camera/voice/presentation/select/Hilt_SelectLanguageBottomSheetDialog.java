package com.raltevo.all.language.translate.camera.voice.presentation.select;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog;

import config.FragmentConfig;

import viewmodel.HiltViewModelFactory;

import manager.ComponentManager;
import manager.FragmentContextWrapper;

import generated.GeneratedComponentManager;

import selectdi.SelectLanguageDialogComponent;

/**
 * Abstract Hilt base class over {@link BaseBottomSheetDialog} that provides the component.
 */
public abstract class Hilt_SelectLanguageBottomSheetDialog<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManager {
    /**
     * Context wrapper handed out by {@link #getContext()}.
     **/
    public FragmentContextWrapper contextWrapper;

    public Hilt_SelectLanguageBottomSheetDialog(FragmentConfig config) {
        super(config);
    }

    /**
     * Creates the wrapper only once; hasContextWrapper is taken from the parent context at that
     * same moment and never changes afterwards.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            hasContextWrapper = c_2.H(super.getContext());
        }
    }

    /**
     * Checks that the dialog is not reattached to a different activity, then resolves the component.
     */
    @Override
    public final void onAttach(Activity activity) {
        // The parent attach comes first, so super.getContext() is available to
        // initContextWrapper().
        super.onAttach(activity);
        // This passes on the first attach, or when the current wrapper resolves to the same
        // activity.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d.Z(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // The flag keeps the component lookup to one run per instance, even when both onAttach
        // overloads fire.
        if (!injected) {
            injected = true;
            // Nothing is injected into this dialog; only the component and receiver types are checked.
            SelectLanguageDialogComponent component = (SelectLanguageDialogComponent) generatedComponent();
            SelectLanguageBottomSheetDialog dialog = (SelectLanguageBottomSheetDialog) this;
        }
    }

    /**
     * This is written only in initContextWrapper(). When it is true, getContext() returns the
     * wrapper with no parent context.
     */
    public boolean hasContextWrapper;
    /**
     * The lock serializes creation of componentManager so that only one manager is ever stored.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Volatile lets the first null check in generatedComponent() run without the lock.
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
        // A null parent context reaches this line only if hasContextWrapper is true, which implies
        // the wrapper is already built.
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Clones the inflater with a {@link FragmentContextWrapper} as its context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made per inflater, separate from contextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Sets up the context wrapper and resolves the component once.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected into this dialog; only the component and receiver types are checked.
            SelectLanguageDialogComponent component = (SelectLanguageDialogComponent) generatedComponent();
            SelectLanguageBottomSheetDialog dialog = (SelectLanguageBottomSheetDialog) this;
        }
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

    /**
     * This is set before the lookup and never cleared, so a lookup that throws is not attempted
     * again.
     */
    public boolean injected = false;
}
