// Stand-in for the Pangle mediation SDK (not served by any registry): events of a shown banner.
package com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import java.util.HashMap;

public interface BannerEventListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdShowFailed(PAGMErrorModel errorModel);

    void onAdReturnRevenue(HashMap<String, String> extra);
}
