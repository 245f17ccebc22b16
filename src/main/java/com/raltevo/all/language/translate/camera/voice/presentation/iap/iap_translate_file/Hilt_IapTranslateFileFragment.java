/*
 * Gives IapTranslateFileFragment its Hilt wiring: on attach it wraps the host context, builds a
 * fragment component manager on first use and injects the fragment once through its entry-point
 * interface. getContext and onGetLayoutInflater both hand out context wrappers bound to this
 * fragment, so lookups and inflated views resolve against the fragment's component. The manager is
 * created under a lock with double-checked locking on a volatile field, while componentContext and
 * injected are plain fields set from the attach callbacks. Either onAttach overload builds the
 * wrapper before injecting, so members are filled with the wrapper already in place.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file;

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


public abstract class Hilt_IapTranslateFileFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is first built; when true, getContext keeps
     * returning the wrapper after the fragment loses its host context.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject, so a second attach, or both onAttach overloads running, does not inject
     * members twice.
     */
    private boolean injected;
    private final Object componentManagerLock;

    public Hilt_IapTranslateFileFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
        disableGetContextFix = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists, and the second check under the
        // lock stops two threads from each creating one; volatile makes the stored reference
        // visible to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Each call makes a new manager, so callers should go through componentManager to keep a
     * single instance per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, the wrapped context is only handed out when the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models requested by this fragment come from the
        // view model component, while other view models still use the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a repeated call during injection
            // returns without injecting again.
            injected = true;
            ((IapTranslateFileFragment_GeneratedInjector) generatedComponent()).injectIapTranslateFileFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        // Built once; later attaches keep the first wrapper, which is why onAttach(Activity)
        // checks that the activity has not changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException when a fragment that already holds a wrapper is attached to
        // another activity, because its wrapper and injected members belong to the first one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fragmentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a context wrapper, so views inflated for this fragment can
        // reach its component.
        return fragmentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext is set before ensureComponentContext wraps it.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
