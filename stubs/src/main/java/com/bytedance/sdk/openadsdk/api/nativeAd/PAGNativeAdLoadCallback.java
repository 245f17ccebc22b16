// Stand-in for the Pangle SDK (not served by any registry): result of a native load.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGNativeAdLoadCallback {
    public abstract void onAdLoaded(PAGNativeAd ad);

    public abstract void onError(PAGErrorModel model);
}
