/*
 * Handles one detach of a view. When the view leaves its window, this listener unregisters itself
 * and sets AdController.scopeHolder inactive. If the manager already has a scope, it then passes a
 * ViewDetachHandler for the listener and manager, with the main dispatcher, to the scope.
 * Attaching does nothing.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import android.view.View;

import unnamed.AdsListener;
import unnamed.AppDispatchers;
import unnamed.BackgroundDispatcher;
import unnamed.InterAdManager;
import unnamed.JobScope;
import unnamed.MainDispatcherHolder;

public final class AdViewAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final InterAdManager manager;
    public final AdsListener listener;

    public AdViewAttachListener(View view, InterAdManager manager, AdsListener listener) {
        this.view = view;
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Removing itself first makes the teardown run once; a later re-attach and detach of the
        // same view will not reach this method again.
        this.view.removeOnAttachStateChangeListener(this);
        AdController.scopeHolder.setActive(false);
        InterAdManager interAdManager = this.manager;
        JobScope scope = interAdManager.scope;
        // With no scope on the manager, only the unregistering and the holder flag change take
        // effect.
        if (scope != null) {
            BackgroundDispatcher background = AppDispatchers.background;
            kotlinx.coroutines.a.m(scope, MainDispatcherHolder.main, new ViewDetachHandler(this.listener, interAdManager, null), 2);
        }
    }
}
