// Stand-in for the Pangle SDK (not served by any registry): events of a shown ad.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

public abstract class PAGRewardedAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdShowFailed(PAGErrorModel errorModel) {
    }

    public void onUserEarnedReward(PAGRewardItem item) {
    }
}
