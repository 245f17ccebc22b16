/*
 * On the anchor view's detach, removes itself and then dismisses the popup window the manager
 * holds at that moment, swallowing any exception dismiss throws.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.Result;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dismisses the popup window when the anchor view is detached from its window.
 */
public final class PopupDismissDetachListener implements View.OnAttachStateChangeListener {

    public final View anchorView;
    public final AdController manager;

    public PopupDismissDetachListener(View anchorView, CoroutineScope scope, AdController manager) {
        this.anchorView = anchorView;
        this.manager = manager;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // no-op
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Removal comes first, so a throwing dismiss still leaves the listener unregistered, and a
        // later reattach and detach does nothing.
        anchorView.removeOnAttachStateChangeListener(this);
        try {
            PopupWindow popup = manager.popupWindow;
            if (popup != null) {
                popup.dismiss();
            }
        } catch (Throwable t) {
            new Result.Failure(t);
        }
    }
}
