package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Listener that ignores both a successful show and a failed one.
 */
public final class EmptyAdShowCallback implements AdEventListener3 {
    @Override
    public final void onAdShowFail(IKAdError iKAdError) {
    }

    @Override
    public final void onAdShowed() {
    }
}
