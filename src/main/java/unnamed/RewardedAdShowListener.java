package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * What a rewarded (or rewarded-interstitial) ad show tells the app: dismissed, the reward earned,
 * or the show failed; the shown event is optional for the listener.
 */
public interface RewardedAdShowListener {
    default void onAdsShowed() {
    }

    void onAdsDismiss();

    default void onAdsShowTimeout() {
    }

    void onAdsRewarded();

    void onAdsShowFail(IKAdError error);
}
