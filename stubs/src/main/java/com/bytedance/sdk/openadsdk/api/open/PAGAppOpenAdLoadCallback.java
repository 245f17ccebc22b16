// Stand-in for the Pangle SDK (not served by any registry): result of a load.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGAppOpenAdLoadCallback {
    public abstract void onAdLoaded(PAGAppOpenAd ad);

    public abstract void onError(PAGErrorModel model);
}
