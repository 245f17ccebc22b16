/*
 * Ties a widget ad view's teardown to an Android lifecycle. On destroy it flags the view's
 * controller as destroyed, unregisters itself and releases the view, while the other callbacks
 * only check that the owner is non-null.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WidgetLifecycleObserver implements DefaultLifecycleObserver {
    public final IkmWidgetAdView adView;
    /**
     * The lifecycle this observer removes itself from in onDestroy, held apart from the owner
     * passed to each callback.
     */
    public final Lifecycle lifecycle;

    public WidgetLifecycleObserver(IkmWidgetAdView ikmWidgetAdView, Lifecycle adHost) {
        this.adView = ikmWidgetAdView;
        this.lifecycle = adHost;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        IkmWidgetAdView ikmWidgetAdView = this.adView;
        AdController adController = ikmWidgetAdView.adController;
        // A view with no controller skips the flag but is still unregistered and released.
        if (adController != null) {
            adController.isDestroyed = true;
        }
        try {
            this.lifecycle.removeObserver(this);
        } catch (Throwable th) {
            // A failed removal is swallowed.
            new Result.Failure(th);
        }
        // Release sits after the try, so it runs even when removal throws.
        ikmWidgetAdView.release();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
