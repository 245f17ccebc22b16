package unnamed;

import android.window.OnBackInvokedCallback;

import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

/** The SDK ad screens' back gesture from API 33 (kind 1: the H5 interstitial, 3: the open-ad screen); closes once back is unblocked. */
public final class SwitchBackInvokedCallback implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public SwitchBackInvokedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        if (this.kind == 1) {
            IKInterAdH5Activity activity = (IKInterAdH5Activity) this.target;
            if (!activity.backBlocked) {
                activity.finish();
            }
            return;
        }
        IkmOpenAdActivity activity = (IkmOpenAdActivity) this.target;
        if (!activity.backBlocked) {
            activity.finish();
        }
    }
}
