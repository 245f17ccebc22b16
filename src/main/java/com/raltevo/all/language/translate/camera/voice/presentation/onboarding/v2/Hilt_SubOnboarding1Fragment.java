/*
 * Attaches dependency injection to SubOnboarding1Fragment. When the fragment attaches, the host
 * context is wrapped once into componentContext. inject() then looks up the fragment component
 * through the component manager, casts it to SubOnboarding1Fragment_GeneratedInjector and passes
 * this instance. The same wrapper backs getContext, and a fragment-bound wrapper backs every
 * layout inflater it returns. View model creation goes through a factory from
 * DefaultViewModelFactories built on the default one.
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



public abstract class Hilt_SubOnboarding1Fragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected;
    private volatile FragmentComponentManager componentManager;
    /**
     * Lock used only around the first creation of componentManager.
     */
    private final Object componentManagerLock = new Object();

    public Hilt_SubOnboarding1Fragment() {
        disableGetContextFix = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once the manager exists callers return without taking the lock;
        // the inner check stops a second manager when two threads race past the outer check.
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
        // A detached fragment keeps componentContext, so this early null return is what makes
        // getContext report no context while the fix flag is false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is handed to DefaultViewModelFactories, which returns
        // the factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the fragment's dependencies once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SubOnboarding1Fragment_GeneratedInjector) generatedComponent())
                    .injectSubOnboarding1Fragment(UnsafeCasts.<SubOnboarding1Fragment>unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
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
        // If a wrapper already exists, its activity must be the one now being attached; checkState
        // throws otherwise.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // ensureComponentContext must run before inject so the wrapper exists; inject itself does
        // nothing after the first call.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
