// Stand-in for the Pangle SDK (not served by any registry): result of a load.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGInterstitialAdLoadCallback implements PAGInterstitialAdLoadListener {
    public abstract void onAdLoaded(PAGInterstitialAd ad);

    public abstract void onError(PAGErrorModel model);
}
