/*
 * Base class that connects a camera preview fragment to Hilt. It lazily builds a single
 * FragmentComponentManager and wraps the host context so lookups go through the fragment
 * component. It injects fields once, on the first attach. getContext and onGetLayoutInflater both
 * hand out the wrapped context, so views and view models created by the fragment see Hilt
 * bindings. ensureComponentContext must run before getContext can return the wrapper, and both
 * onAttach overloads call it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview;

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

public abstract class Hilt_CameraPreviewFragment<VB extends ViewBinding>
        extends BaseFragment<VB> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * volatile so the double-checked locking in componentManager publishes a fully built manager
     * to every thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject, so repeated attaches do not inject a second time.
     */
    private boolean injected = false;

    /**
     * Read once, together with creating the wrapper; when true, getContext keeps returning the old
     * wrapper even after the fragment loses its host.
     */
    private boolean disableGetContextFix = false;

    public Hilt_CameraPreviewFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null once the fragment has no host context, unless the fix is disabled, in which
     * case the wrapper from the first attach is returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Wraps the default factory so view models registered in Hilt's view model map are built by
     * Hilt.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            CameraPreviewFragment_GeneratedInjector injector = ((CameraPreviewFragment_GeneratedInjector) generatedComponent());
            CameraPreviewFragment fragment = ((CameraPreviewFragment) UnsafeCasts.unsafeCast(this));
            injector.injectCameraPreviewFragment(fragment);
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach to a different activity fails here, since the component and the injected
        // fields belong to the first activity.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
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
        // Cloning the inflater with the wrapped context lets views inflated by the fragment reach
        // its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
