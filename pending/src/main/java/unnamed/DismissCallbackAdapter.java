/*
 * Forwards both ad dismissal and show failure to one callback, guarded by a shared AtomicBoolean.
 * Whichever event arrives first, across every adapter holding the same flag, is the one that runs
 * it.
 */
package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Adapter that wires an AdsListener callback to a dismiss handler. Dispatches onDismissed only once.
 */
public final class DismissCallbackAdapter implements AdsListener {
    public final AtomicBoolean dismissed;
    public final Function0 onDismissed;

    public DismissCallbackAdapter(AtomicBoolean dismissed, Function0 onDismissed) {
        this.dismissed = dismissed;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onAdsDismiss() {
        if (this.dismissed.compareAndSet(false, true)) {
            // Only the dismiss path sets the global BitmapUtils.adDismissed flag; a show failure
            // invokes the callback without setting it.
            BitmapUtils.adDismissed = true;
            this.onDismissed.invoke();
        }
    }

    @Override
    public final void onAdsShowFail(IKAdError it) {
        if (this.dismissed.compareAndSet(false, true)) {
            this.onDismissed.invoke();
        }
    }
}
