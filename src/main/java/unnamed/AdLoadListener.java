package unnamed;

import android.view.View;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

/**
 * The widget slot listener that the exit sheet hands to its native ad load (kind 1, with the slot
 * as target): the slot shows when its ad shows and goes when none can be shown, as the other slot
 * listeners do.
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
        // Set VISIBLE only when it differs.
        if (adView.getVisibility() != View.VISIBLE) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        IkmWidgetAdView adView = (IkmWidgetAdView) this.target;
        // GONE: the sheet keeps no empty ad space.
        if (adView.getVisibility() != View.GONE) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdClick() {
    }
}
