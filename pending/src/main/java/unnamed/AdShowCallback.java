package unnamed;

import androidx.lifecycle.Lifecycle$State;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.jvm.functions.Function0;

/**
 * The casts depend on kind. Kind 0 expects an AdErrorCallback target and a Function0 callback,
 * other kinds an IkmWidgetAdView target and a BooleanCallback. Any mismatch throws
 * ClassCastException.
 */
public final class AdShowCallback implements AdEventListener3 {
    public final int kind;
    public final LifecycleSource lifecycle;
    public final Object target;
    public final AdCallback callback;

    public AdShowCallback(LifecycleSource lifecycle, Object target, AdCallback callback, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        int kind = this.kind;
        Object target = this.target;
        LifecycleSource lifecycle = this.lifecycle;
        switch (kind) {
            case 0:
                Lifecycle$State state = ((LifecycleStateHolder) lifecycle).state;
                // Events that arrive in any other lifecycle state are dropped, not queued.
                if (state == Lifecycle$State.RESUMED || state == Lifecycle$State.STARTED) {
                    ((AdErrorCallback) target).invoke(error);
                    return;
                }
                return;
            default:
                // Other kinds react only when RESUMED. A STARTED-but-paused host ignores the
                // event.
                if (((LifecycleStateHolder) lifecycle).state == Lifecycle$State.RESUMED) {
                    IkmWidgetAdView adView = (IkmWidgetAdView) target;
                    // 8 is View.GONE, and the view is changed only when it differs.
                    if (adView.getVisibility() != 8) {
                        adView.setVisibility(8);
                    }
                    ((BooleanCallback) this.callback).invoke(Boolean.FALSE);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdShowed() {
        int kind = this.kind;
        AdCallback callback = this.callback;
        LifecycleSource lifecycle = this.lifecycle;
        switch (kind) {
            case 0:
                Lifecycle$State state = ((LifecycleStateHolder) lifecycle).state;
                if (state == Lifecycle$State.RESUMED || state == Lifecycle$State.STARTED) {
                    Function0 function0 = (Function0) callback;
                    // For kind 0 the callback may be null, in which case the event is ignored.
                    if (function0 != null) {
                        CallbackResult result = (CallbackResult) function0.invoke();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (((LifecycleStateHolder) lifecycle).state == Lifecycle$State.RESUMED) {
                    IkmWidgetAdView adView = (IkmWidgetAdView) this.target;
                    // 0 is View.VISIBLE, and visibility is set only when it changes, before the
                    // callback gets TRUE.
                    if (adView.getVisibility() != 0) {
                        adView.setVisibility(0);
                    }
                    ((BooleanCallback) callback).invoke(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
