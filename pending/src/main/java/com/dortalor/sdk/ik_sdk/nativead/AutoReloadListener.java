/*
 * Starts an auto-reload coroutine for an AdController the first time the given view is attached to
 * a window. It skips the start when the controller's reloadJob is still active. The new job is
 * stored back into reloadJob, so that check can see it.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.view.View;


import unnamed.gz2;
import unnamed.s65;
import unnamed.vp2;

/**
 * Observes view attach to window. On attach, if no reload job is active, starts the auto-reload
 * coroutine with [reloadDelay].
 */
public final class AutoReloadListener implements View.OnAttachStateChangeListener {

    public final View view;
    public final AdController session;
    public final long reloadDelay;

    public AutoReloadListener(View view, AdController session, long reloadDelay) {
        this.view = view;
        this.session = session;
        this.reloadDelay = reloadDelay;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Unregistering before anything else makes this a one-shot listener, so later attaches of
        // the same view never reach this code.
        view.removeOnAttachStateChangeListener(this);
        session.log("autoReload", DoOnAttachMessage.instance);
        s65 current = session.reloadJob;
        // A null or finished job lets a new reload start; an active one only produces a log entry.
        if (current != null && current.isActive()) {
            session.log("autoReload", ReloadActiveEvent.instance);
            return;
        }
        session.log("autoReload", ReloadStartMessage.instance);
        kotlinx.coroutines.CoroutineScope coroutineScope = session.scope;
        vp2 dispatcher = gz2.b;
        AutoReloadTask scriptedTask = new AutoReloadTask(session, reloadDelay, null);
        coroutineScope.getClass();
        dispatcher.getClass();
        // The job runs in the scope's own context with the given reloadDelay, and is kept so the
        // next caller can tell a reload is running.
        session.reloadJob = com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, scriptedTask);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
