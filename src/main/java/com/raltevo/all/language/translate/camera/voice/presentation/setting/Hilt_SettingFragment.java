/*
 * Gives a settings fragment its Hilt fragment component and injects its fields. Attaching wraps
 * the host context once, then injects the concrete SettingFragment through
 * SettingFragment_GeneratedInjector, which is reached by casting the generated component.
 * getContext, the layout inflater and the default view model factory are all routed through the
 * component, so inflated views and view models get Hilt bindings. The manager is created lazily
 * under a lock, and the cached wrapper and the injected flag make the second onAttach call, and
 * any later ones, harmless.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting;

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


public abstract class Hilt_SettingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile for the double-checked read in componentManager, so that a half-built manager is
     * never seen.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * False until ensureComponentContext reads the library flag; it decides what getContext
     * returns once the base context is gone.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against double injection, since both onAttach overloads reach inject.
     */
    private boolean injected = false;


    public Hilt_SettingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
        this.disableGetContextFix = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so that two racing threads cannot each build a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        // No base context means the fragment is not attached, and null is returned unless the fix
        // flag was set. When it was set, the cached wrapper is returned; it exists, because the
        // flag is only read after the wrapper is built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Marked before the injector call, so a throwing injection is not repeated.
        this.injected = true;
        ((SettingFragment_GeneratedInjector) generatedComponent()).injectSettingFragment((SettingFragment) UnsafeCasts.unsafeCast(this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Runs only while no wrapper exists, so the first attach decides both the wrapper and
            // the flag.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override 
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean attachedToOtherActivity = true;
        // On a later attach, the cached wrapper must belong to the same activity. A retained
        // fragment moved to another activity fails the check below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            attachedToOtherActivity = false;
        }
        Preconditions.checkState(!attachedToOtherActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override 
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloned onto a component wrapper so that views inflated here can reach the fragment's
        // bindings.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override 
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
