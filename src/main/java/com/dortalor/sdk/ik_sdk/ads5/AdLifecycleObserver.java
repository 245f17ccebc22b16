/*
 * Ties an InterAdManager to an Android Lifecycle so the manager is torn down when the host is
 * destroyed. onDestroy first unregisters this observer from the stored Lifecycle and then calls
 * destroy on the manager. The other lifecycle callbacks only check their argument for null.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.Result;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.InterAdManager;

public final class AdLifecycleObserver implements DefaultLifecycleObserver {
    public final InterAdManager owner;
    public final Lifecycle lifecycle;

    public AdLifecycleObserver(InterAdManager manager, Lifecycle host) {
        this.owner = manager;
        this.lifecycle = host;
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        Lifecycle host = this.lifecycle;
        try {
            // Unregistering comes first so the observer does not stay attached to the host;
            // because the catch takes any Throwable, destroy still runs if removal throws.
            host.removeObserver(this);
        } catch (Throwable th) {
            // a failed removal is ignored
            new Result.Failure(th);
        }
        this.owner.destroy();
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }
}
