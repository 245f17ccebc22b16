/*
 * Stops auto reload when its view leaves the window. On detach it unregisters itself, logs,
 * cancels the controller's reload job if one exists, and clears isReloading.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.view.View;

/**
 * AutoReloadDetachListener
 *
 * Stops the auto reload job once the view is detached from the window.
 */
public final class AutoReloadDetachListener implements View.OnAttachStateChangeListener {

    public final View      view;
    public final AdController adManager;

    public AutoReloadDetachListener(View view, AdController adManager) {
        this.view       = view;
        this.adManager  = adManager;
    }

    @Override public final void onViewAttachedToWindow(View v) { /* no-op */ }

    /**
     * Removal goes through the stored view rather than v, so this fires once per registration and
     * later re-attaches are not seen.
     */
    @Override public final void onViewDetachedFromWindow(View v) {
        // ── removeOnAttachStateChangeListener(this) ──
        view.removeOnAttachStateChangeListener(this);

        adManager.log("autoReload", DoOnDetachMessage.INSTANCE);

        // ── job?.cancel(null) ──
        if (adManager.reloadJob != null) {
            adManager.reloadJob.cancel(null);
        }

        adManager.isReloading = false;
    }
}
