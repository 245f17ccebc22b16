/*
 * Relays a widget ad's show result to Kotlin callbacks, but only while the lifecycle is in an
 * allowed state. Kind 0 passes a show failure's error to target and runs the optional callback on
 * success, in STARTED or RESUMED. Other kinds react only in RESUMED: they hide or show the ad view
 * held in target and report FALSE or TRUE to callback. Events in any other state are dropped and
 * never replayed later.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The casts depend on kind. Kind 0 expects a Function1 (error) target and a Function0 callback,
 * other kinds an IkmWidgetAdView target and a Function1 (Boolean) callback. Any mismatch throws
 * ClassCastException.
 */
public final class AdShowCallback implements WidgetAdEventListener {
    public final int kind;
    /**
     * Read through a cast to LifecycleRegistry, so another Lifecycle implementation fails with
     * ClassCastException on the first event.
     */
    public final Lifecycle lifecycle;
    /**
     * Holds the error handler for kind 0 and the ad view for the other kinds.
     */
    public final Object target;
    /**
     * Unused on failure for kind 0, and may be null there, because onAdShowed checks it before
     * calling.
     */
    public final Function callback;

    public AdShowCallback(Lifecycle lifecycle, Object target, Function callback, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        int kind = this.kind;
        Object target = this.target;
        Lifecycle lifecycle = this.lifecycle;
        switch (kind) {
            case 0:
                Lifecycle.State state = ((LifecycleRegistry) lifecycle).getCurrentState();
                // A CREATED or DESTROYED owner gets no error report, so a failure while in the
                // background is lost.
                if (state == Lifecycle.State.RESUMED || state == Lifecycle.State.STARTED) {
                    ((Function1) target).invoke(error);
                    return;
                }
                return;
            default:
                // This branch requires RESUMED only, unlike kind 0, so a STARTED but paused owner
                // neither hides the view nor hears FALSE.
                if (((LifecycleRegistry) lifecycle).getCurrentState() == Lifecycle.State.RESUMED) {
                    IkmWidgetAdView adView = (IkmWidgetAdView) target;
                    // The view is changed only when it differs.
                    if (adView.getVisibility() != View.GONE) {
                        adView.setVisibility(View.GONE);
                    }
                    ((Function1) this.callback).invoke(Boolean.FALSE);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdShowed() {
        int kind = this.kind;
        Function callback = this.callback;
        Lifecycle lifecycle = this.lifecycle;
        switch (kind) {
            case 0:
                Lifecycle.State state = ((LifecycleRegistry) lifecycle).getCurrentState();
                if (state == Lifecycle.State.RESUMED || state == Lifecycle.State.STARTED) {
                    Function0 function0 = (Function0) callback;
                    // A null callback means kind 0 has nothing to run on success; the Unit result
                    // is ignored.
                    if (function0 != null) {
                        Unit result = (Unit) function0.invoke();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Example: in STARTED, kind 0 runs its callback, but this branch does nothing and
                // leaves visibility unchanged.
                if (((LifecycleRegistry) lifecycle).getCurrentState() == Lifecycle.State.RESUMED) {
                    IkmWidgetAdView adView = (IkmWidgetAdView) this.target;
                    // Visibility is set only when it changes, before the
                    // callback gets TRUE.
                    if (adView.getVisibility() != View.VISIBLE) {
                        adView.setVisibility(View.VISIBLE);
                    }
                    ((Function1) callback).invoke(Boolean.TRUE);
                    return;
                }
                return;
        }
    }

    // The widget slot's listener also hears clicks; neither kind acts on one.
    @Override
    public final void onAdClick() {
    }
}
