/*
 * Lets Hilt inject the history dictionary fragment's members when it attaches. A
 * FragmentComponentManager is built lazily and owns the fragment's component. Each onAttach
 * overload wraps the host context once, then injects once through the
 * HistoryDictionaryFragment_GeneratedInjector entry point. getContext and onGetLayoutInflater hand
 * out wrapped contexts tied to this fragment. Default ViewModel creation is routed through Hilt's
 * factory.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history;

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


public abstract class Hilt_HistoryDictionaryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock; volatile so the unlocked first check in
     * componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set from the host context on the first ensureComponentContext call and false until then.
     */
    private boolean disableGetContextFix = false;
    /**
     * Lets inject run its body at most once, even when both onAttach overloads run for one attach.
     */
    private boolean injected = false;
    /**
     * Null until a host context is first wrapped; after that ensureComponentContext never replaces
     * it.
     */
    private ContextWrapper componentContext;

    public Hilt_HistoryDictionaryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the second test inside the lock stops two threads that both saw null
        // from building two managers.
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

    @Override
    public Context getContext() {
        // Worked case: after detach, super.getContext() is null. With the flag false this returns
        // null. With it true the test fails and the wrapper built earlier is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles ViewModels it knows and is handed the superclass factory as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a nested inject cannot inject twice. The cast
            // needs the component to implement the injector and this object to be a
            // HistoryDictionaryFragment.
            injected = true;
            ((HistoryDictionaryFragment_GeneratedInjector)generatedComponent()).injectHistoryDictionaryFragment(UnsafeCasts.<HistoryDictionaryFragment>unsafeCast(this)
            );
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Both values read super.getContext(), because this class's getContext would call back
            // into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On first attach the wrapper is null and the check passes. A later attach to a different
        // activity than the stored wrapper's fails here with the message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper first, then members.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater get a context wrapped around the parent
        // inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the Activity overload already ran for this attach, the null check and the injected
        // flag make both calls do nothing.
        ensureComponentContext();
        inject();
    }
}
