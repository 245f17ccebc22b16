/*
 * Ties a FlowController's lifetime to an Android Lifecycle. Only onDestroy does any work: it
 * detaches this observer from the stored Lifecycle and then calls release on the manager.
 */
package com.dortalor.sdk.ik_sdk.reward;

import kotlin.Result;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.FlowController;

/**
 * Unregisters itself and releases the manager when the owner is destroyed.
 */
public final class
DestroyAwareLifecycleObserver implements DefaultLifecycleObserver {
    public final Lifecycle observer;
    public final FlowController manager;

    public DestroyAwareLifecycleObserver(FlowController manager, Lifecycle observer) {
        this.manager = manager;
        this.observer = observer;
    }

    /**
     * Events before destruction are ignored.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Lifecycle lifecycle = this.observer;
        // Any Throwable from removeObserver is caught and wrapped in a Result.Failure that is
        // discarded, so the release below still runs.
        try {
            lifecycle.removeObserver(this);
        } catch (Throwable e) {
            new Result.Failure(e);
        }
        this.manager.release();
    }
}
