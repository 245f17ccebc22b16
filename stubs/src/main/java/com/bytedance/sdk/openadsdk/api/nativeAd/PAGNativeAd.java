// Stand-in for the Pangle SDK (not served by any registry): a placeholder native ad; the load fails before the SDK has started or with a blank unit id.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import java.util.List;
import stubs.ads.PlaceholderAdScreen;

public class PAGNativeAd extends PangleAd {
    private final PAGNativeAdData nativeAdData;

    protected PAGNativeAd(String adUnit, Context context) {
        super(adUnit);
        nativeAdData = new PAGNativeAdData("Ad", "Placeholder ad", "Open", null,
                PlaceholderAdScreen.bannerView(context, "Ad"));
    }

    public static void loadAd(String adUnitId, PAGNativeRequest request, PAGNativeAdLoadCallback listener) {
        PlaceholderAdScreen.post(() -> {
            Context context = PAGMSdk.getAppContext();
            if (context == null) {
                listener.onError(new PAGErrorModel(4000, "sdk is not initialized"));
            } else if (adUnitId == null || adUnitId.trim().isEmpty()) {
                listener.onError(new PAGErrorModel(40006, "ad slot id is empty"));
            } else {
                listener.onAdLoaded(new PAGNativeAd(adUnitId, context));
            }
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return nativeAdData;
    }

    /** Binds the ad: clicks on the given views are reported, and it counts as shown at once. */
    public void registerViewForInteraction(PAGViewBinder binder, List<View> clickViews,
                                           PAGNativeAdInteractionListener listener) {
        if (listener == null) return;
        for (View view : clickViews) {
            if (view != null) view.setOnClickListener(v -> listener.onAdClicked());
        }
        PlaceholderAdScreen.post(listener::onAdShowed);
    }
}
