// Stand-in for the Pangle SDK (not served by any registry): events of a shown banner.
package com.bytedance.sdk.openadsdk.api.banner;

public abstract class PAGBannerAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }
}
