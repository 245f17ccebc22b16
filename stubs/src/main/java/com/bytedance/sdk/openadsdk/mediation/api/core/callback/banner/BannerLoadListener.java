// Stand-in for the Pangle mediation SDK (not served by any registry): the end of a banner load.
package com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner;

import com.bytedance.sdk.openadsdk.mediation.api.AdError;

public interface BannerLoadListener {
    void onAdLoadFailed(AdError adError);

    void onAdLoaded();
}
