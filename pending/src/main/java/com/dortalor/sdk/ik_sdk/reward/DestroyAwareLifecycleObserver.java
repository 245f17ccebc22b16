package com.dortalor.sdk.ik_sdk.reward;

import kotlin.Result;

import unnamed.AdHost;
import unnamed.AdLifecycleObserver;
import unnamed.FlowController;
import unnamed.LifecycleHolder;

/**
 * Unregisters itself and releases the manager when the owner is destroyed.
 */
public final class
DestroyAwareLifecycleObserver implements AdLifecycleObserver {
    public final AdHost observer;
    public final FlowController manager;

    public DestroyAwareLifecycleObserver(FlowController manager, AdHost observer) {
        this.manager = manager;
        this.observer = observer;
    }

    @Override
    public void onCreate(LifecycleHolder owner) {
    }

    @Override
    public void onStart(LifecycleHolder owner) {
    }

    @Override
    public void onResume(LifecycleHolder owner) {
    }

    @Override
    public void onPause(LifecycleHolder owner) {
    }

    @Override
    public void onStop(LifecycleHolder owner) {
    }

    @Override
    public final void onDestroy(LifecycleHolder owner) {
        AdHost lifecycle = this.observer;
        // A throw from removing the observer is caught and discarded, so the release below still
        // runs.
        try {
            lifecycle.removeObserver(this);
        } catch (Throwable e) {
            new Result.Failure(e);
        }
        // This runs whether or not the observer was removed, and it runs once for each destroy
        // event this observer receives.
        this.manager.release();
    }
}
