/*
 * Lets ReviewFragment receive its dependencies on attach and hand out contexts tied to it. Each
 * attach first calls the Fragment attach, then ensureComponentContext wraps the host context once.
 * inject() then casts the component from the lazily built FragmentComponentManager to
 * ReviewFragment_GeneratedInjector and passes this instance in. getContext and onGetLayoutInflater
 * serve that wrapper, and the default view model factory is routed through
 * DefaultViewModelFactories.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;



public abstract class Hilt_ReviewFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;
    /**
     * Built at most once through componentManager; volatile so the double-checked read outside the
     * lock sees a fully assigned manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public Hilt_ReviewFragment() {
        disableGetContextFix = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    public Context getContext() {
        // disableGetContextFix starts false and is only set by ensureComponentContext, so before
        // any attach a null host context gives null here.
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

    /**
     * Injects the fragment's dependencies once.
     */
    public void inject() {
        if (!injected) {
            // Setting the flag first means a second call, for instance from the other onAttach
            // overload, skips the injector.
            injected = true;
            ((ReviewFragment_GeneratedInjector) generatedComponent())
                    .injectReviewFragment(UnsafeCasts.<ReviewFragment>unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        // Only the first call wraps the context and reads the fix flag; later attaches reuse both.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Runs after super.onAttach so super.getContext() is already the new host when the wrapper
        // is made, and before inject, which needs the attached fragment's component.
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater on every call, so the returned clone inflates
        // views with a context bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
