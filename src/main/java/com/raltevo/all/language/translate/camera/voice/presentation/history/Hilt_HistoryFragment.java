package com.raltevo.all.language.translate.camera.voice.presentation.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;
import kotlin.jvm.functions.Function3;
import android.view.ViewGroup;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;



import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;



/**
 * Abstract Hilt base class over {@link BaseFragment} that provides the component and injects members.
 */
public abstract class Hilt_HistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Context wrapper handed out by {@link #getContext()}.
     **/
    public ContextWrapper contextWrapper;

    /**
     * The config is passed straight to BaseFragment; this class keeps no copy.
     */
    public Hilt_HistoryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * Creates {@link #contextWrapper} from the parent context on first use.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is set only here, once, together with the wrapper; later changes to the parent
            // context never update it.
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
     * Volatile, so the unlocked null check in generatedComponent() sees a fully built manager.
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
        // The flag is set before the lookup. Both onAttach overloads can therefore run in one
        // attach and still inject once, and a lookup that throws is not retried.
        if (!injected) {
            injected = true;
            ((HistoryFragment_GeneratedInjector) generatedComponent()).injectHistoryFragment(UnsafeCasts.<HistoryFragment>unsafeCast(this));
        }
    }
}
