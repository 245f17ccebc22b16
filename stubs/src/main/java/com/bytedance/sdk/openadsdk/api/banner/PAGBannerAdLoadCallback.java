// Stand-in for the Pangle SDK (not served by any registry): result of a banner load.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGBannerAdLoadCallback {
    public abstract void onAdLoaded(PAGBannerAd ad);

    public abstract void onError(PAGErrorModel model);
}
