package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

/**
 * The widget slot listener that the exit sheet hands to its native ad load (kind 1, with the slot
 * as target); in no file, written from that call: the slot shows when its ad shows and goes when
 * none can be shown, as the other slot listeners do. (The interface of this name that waits in
 * pending/ is another class, which nothing calls.)
 */
public final class AdLoadListener implements WidgetAdEventListener {
    public final int kind;
    public final Object target;

    public AdLoadListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdShowed() {
        IkmWidgetAdView adView = (IkmWidgetAdView) this.target;
        // 0 is View.VISIBLE, set only when it differs.
        if (adView.getVisibility() != 0) {
            adView.setVisibility(0);
        }
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        IkmWidgetAdView adView = (IkmWidgetAdView) this.target;
        // 8 is View.GONE: the sheet keeps no empty ad space.
        if (adView.getVisibility() != 8) {
            adView.setVisibility(8);
        }
    }

    @Override
    public final void onAdClick() {
    }
}
