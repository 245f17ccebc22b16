/*
 * Supplies the injection plumbing for a splash fragment built on BaseFragment. It lazily creates
 * one FragmentComponentManager, wraps the host context and layout inflater so they resolve
 * fragment-scoped objects, and injects fields on attach. Each onAttach overload first builds the
 * wrapped context through ensureComponentContext and then calls inject, which passes this fragment
 * to the SplashFragment_GeneratedInjector taken from the component. The componentContext,
 * disableGetContextFix and injected fields are set on first attach and kept for the fragment's
 * lifetime.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.splash;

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


public abstract class Hilt_SplashFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SplashFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: the unsynchronized read is the fast path,
        // and the second check inside the lock stops two threads from each creating a manager.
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
     * Creates a new component manager that is used by {@link #componentManager}. To override
     * default behavior, override this method instead.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Callers get null before the first attach, and also once the host context is gone while
        // the fix is enabled. With the fix disabled, the wrapper built earlier is returned
        // instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag limits injection to once per instance even if attach runs again; the cast
        // assumes the concrete object is a SplashFragment.
        if (!injected) {
            injected = true;
            ((SplashFragment_GeneratedInjector) generatedComponent()).injectSplashFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper is built only once, from the first host context, and the flag is read
            // from that same context so getContext handles null the same way afterwards.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // This check must run before ensureComponentContext, because that call keeps any existing
        // wrapper, so a second attach to a different activity would otherwise go on serving the
        // old one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the component wrapper lets views created for this
        // fragment reach its injected scope.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
