/*
 * Builds one ActivityComponentManager per activity on first use and reads the activity's generated
 * component from it. inject() casts that component to
 * BackgroundProcessTextActivity_GeneratedInjector to fill the subclass's fields. onCreate fetches
 * the saved-state holder from the manager when the application carries a generated component, and
 * onDestroy clears it.
 */
package com.raltevo.all.language.translate.camera.voice.floating.background;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityInjector;

/**
 * The Hilt base of BackgroundProcessTextActivity (@AndroidEntryPoint): injects it through the
 * activity component once a context is available (ActivityInjector index 1).
 */
public abstract class Hilt_BackgroundProcessTextActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() never sees a manager that is
     * only partly built by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    public Hilt_BackgroundProcessTextActivity() {
        addOnContextAvailableListener(new ActivityInjector((BackgroundProcessTextActivity) this, 1));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The lock is taken only while the field is still null, and the second check stops two
            // racing threads from each building a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models are built through the activity
        // component, and the others still go to the super factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so any later call is a no-op and fields are
        // injected only once.
        if (!injected) {
            injected = true;
            ((BackgroundProcessTextActivity_GeneratedInjector) generatedComponent())
                    .injectBackgroundProcessTextActivity(UnsafeCasts.<BackgroundProcessTextActivity>unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a generated component on the application, the holder stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder, or when onDestroy runs without onCreate having
        // set it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
