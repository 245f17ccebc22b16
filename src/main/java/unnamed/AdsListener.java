package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * What a full-screen ad show (interstitial, splash / first-open) tells the app: the ad was
 * dismissed or could not be shown; shown and show-timeout are optional for the listener.
 */
public interface AdsListener {
    void onAdsDismiss();

    void onAdsShowFail(IKAdError error);

    default void onAdsShowed() {
    }

    default void onAdsShowTimeout() {
    }
}
