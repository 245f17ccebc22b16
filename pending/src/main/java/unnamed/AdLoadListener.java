package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Receives the result of loading an ad: the loaded ad or an {@link IKAdError}.
 */
public interface AdLoadListener {

    void onAdLoaded(LoadedAd loadedAd);

    /**
     * Carries the IKAdError when loading fails; no LoadedAd is given.
     */
    void onAdLoadFail(IKAdError error);
}
