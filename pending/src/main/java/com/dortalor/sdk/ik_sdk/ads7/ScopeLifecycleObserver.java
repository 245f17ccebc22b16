/*
 * Lifecycle callback holding a coroutine scope and an AdHost; it does nothing on create, start,
 * resume, pause or stop, and on destroy asks the AdHost to remove it as an observer.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import unnamed.AdHost;
import unnamed.LifecycleCallbacks;
import unnamed.LifecycleHost;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLifecycleObserver implements LifecycleCallbacks {
    public final CoroutineScope scope;
    public final AdHost job;

    public ScopeLifecycleObserver(CoroutineScope scope, AdHost job) {
        this.scope = scope;
        this.job = job;
    }

    @Override
    public void onCreate(LifecycleHost owner) {
    }

    @Override
    public void onStart(LifecycleHost owner) {
    }

    @Override
    public void onResume(LifecycleHost owner) {
    }

    @Override
    public void onPause(LifecycleHost owner) {
    }

    @Override
    public void onStop(LifecycleHost owner) {
    }

    @Override
    public void onDestroy(LifecycleHost owner) {
        try {
            // Any Throwable from removal is swallowed, so destroy never throws out of this
            // callback.
            job.removeObserver(this);
        } catch (Throwable ignored) {
        }
    }
}
