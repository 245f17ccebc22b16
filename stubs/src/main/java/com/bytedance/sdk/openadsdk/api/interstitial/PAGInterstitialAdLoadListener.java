// Stand-in for the Pangle SDK (not served by any registry): the load listener type of interstitials.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGInterstitialAdLoadListener {
    void onAdLoaded(PAGInterstitialAd ad);

    void onError(PAGErrorModel model);
}
