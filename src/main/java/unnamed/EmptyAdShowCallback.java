package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

/**
 * Listener that ignores both a successful show and a failed one (and a click).
 */
public final class EmptyAdShowCallback implements WidgetAdEventListener {
    @Override
    public final void onAdShowFail(IKAdError iKAdError) {
    }

    @Override
    public final void onAdShowed() {
    }

    @Override
    public final void onAdClick() {
    }
}
