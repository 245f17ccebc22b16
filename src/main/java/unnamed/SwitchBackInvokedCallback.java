package unnamed;

import android.window.OnBackInvokedCallback;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

/** The SDK ad screens' back gesture from API 33 (kind 3: the open-ad screen); closes once back is unblocked. */
public final class SwitchBackInvokedCallback implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public SwitchBackInvokedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        IkmOpenAdActivity activity = (IkmOpenAdActivity) this.target;
        if (!activity.backBlocked) {
            activity.finish();
        }
    }
}
