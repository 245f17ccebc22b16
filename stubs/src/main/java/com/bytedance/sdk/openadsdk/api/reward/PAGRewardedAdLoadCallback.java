// Stand-in for the Pangle SDK (not served by any registry): result of a load.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGRewardedAdLoadCallback {
    public abstract void onAdLoaded(PAGRewardedAd ad);

    public abstract void onError(PAGErrorModel model);
}
