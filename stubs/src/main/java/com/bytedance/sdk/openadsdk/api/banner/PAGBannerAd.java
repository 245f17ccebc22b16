// Stand-in for the Pangle SDK (not served by any registry): a placeholder banner; the load fails before the SDK has started or with a blank unit id.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import stubs.ads.PlaceholderAdScreen;

public class PAGBannerAd extends PangleAd {
    private View bannerView;
    private PAGBannerAdInteractionCallback callback;

    protected PAGBannerAd(String adUnit, Context context, PAGBannerSize size) {
        super(adUnit);
        bannerView = PlaceholderAdScreen.bannerView(context, "Ad " + size.getWidth() + "x" + size.getHeight());
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (callback != null) callback.onAdShowed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        bannerView.setOnClickListener(v -> {
            if (callback != null) callback.onAdClicked();
        });
    }

    /**
     * No request goes out here: after a post, the stub makes a local placeholder view whose label
     * alone shows the size, whereas the Pangle SDK fetches the banner from its servers.
     */
    public static void loadAd(String adUnitId, PAGBannerRequest request, PAGBannerAdLoadCallback listener) {
        PlaceholderAdScreen.post(() -> {
            Context context = PAGMSdk.getAppContext();
            if (context == null) {
                listener.onError(new PAGErrorModel(4000, "sdk is not initialized"));
            } else if (adUnitId == null || adUnitId.trim().isEmpty()) {
                listener.onError(new PAGErrorModel(40006, "ad slot id is empty"));
            } else {
                PAGBannerSize size = request == null || request.getAdSize() == null
                        ? PAGBannerSize.BANNER_W_320_H_50 : request.getAdSize();
                listener.onAdLoaded(new PAGBannerAd(adUnitId, context, size));
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setAdInteractionCallback(PAGBannerAdInteractionCallback callback) {
        this.callback = callback;
    }

    public void destroy() {
        callback = null;
        bannerView = null;
    }
}
