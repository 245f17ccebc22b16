/*
 * Connects QuickTranslateFragment to a fragment-scoped Hilt component and sets its injected fields
 * before use. On attach, it wraps the host context through FragmentComponentManager. It then
 * injects once through QuickTranslateFragment_GeneratedInjector, using the component from the
 * lazily built manager. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups
 * and inflated views resolve against that component. The default ViewModel factory is wrapped so
 * Hilt ViewModels can be created.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate;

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

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_QuickTranslateFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Read from the host context in initComponentContext; when true, getContext keeps returning
     * the wrapper even after the fragment is detached.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager when
     * another thread created it.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * AndroidX's onAttach(Context) calls onAttach(Activity) when a host activity exists, so both
     * overrides can run on one attach; this flag keeps injection to a single pass.
     */
    private boolean injected = false;

    public Hilt_QuickTranslateFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
        disableGetContextFix = false;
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

    /**
     * Creates the component manager. This method can be overridden by other classes to return other
     * types of component managers.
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
        // With the fix enabled (flag false), a detached fragment whose super.getContext() is null
        // reports null, like a plain Fragment; with the fix disabled, the earlier wrapper is
        // returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((QuickTranslateFragment_GeneratedInjector) generatedComponent()).injectQuickTranslateFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built only on the first call, from the attached host context; later attaches reuse
            // it, which is why onAttach(Activity) checks that the activity still matches.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when the fragment is attached again to a different activity
        // than the one its existing wrapper holds.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the host inflater with a wrapper tied to this fragment, so views inflated here
        // get a context bound to the fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
