/*
 * Base for the offline download-language fragment that ties it to the Hilt fragment component.
 * Attaching builds a component-aware wrapper around the host context, rejects re-attachment to a
 * different activity, and injects fields once through the DownloadLanguageFragment entry point. A
 * lazily created, lock-guarded component manager backs generatedComponent and inject. getContext,
 * the layout inflater and the default view-model factory all route lookups through this fragment's
 * component.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline;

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


public abstract class Hilt_DownloadLanguageFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so a thread that sees a non-null value from the unlocked check in componentManager
     * also sees it fully constructed.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context once in initComponentContext; when true, getContext keeps
     * returning the cached wrapper even after the host context becomes null.
     */
    private boolean disableGetContextFix = false;
    private boolean injected = false;
    private final Object componentManagerLock;

    public Hilt_DownloadLanguageFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance, under the lock.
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
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models requested from this fragment are built
        // from its component, with the default factory kept for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before the injection call so a second attach, through either onAttach overload, does
        // not inject again.
        if (!this.injected) {
            this.injected = true;
            ((DownloadLanguageFragment_GeneratedInjector) generatedComponent()).injectDownloadLanguageFragment((DownloadLanguageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach, when there is no wrapper yet, or when the same activity attaches
        // again. Otherwise checkState throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a component-aware wrapper, so views inflated for this
        // fragment can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
