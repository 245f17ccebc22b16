// Stand-in for the Pangle mediation SDK (not served by any registry): one banner of a mediation
// slot. A load posts its result on the main looper: without a context or with a blank slot id it
// fails, otherwise it gives a plain placeholder view, which reports shows and clicks.
package com.bytedance.sdk.openadsdk.mediation.banner.rotation;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.api.AdError;
import com.bytedance.sdk.openadsdk.mediation.api.AdInfo;
import com.bytedance.sdk.openadsdk.mediation.api.AdSlotConfig;
import com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerAdListener;
import com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerEventListener;
import com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerLoadListener;
import com.bytedance.sdk.openadsdk.mediation.api.core.slot.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.render.RenderListener;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import stubs.ads.PlaceholderAdScreen;

public class BannerAd {
    private final Context context;
    private final String slotId;
    private BannerEventListener eventListener;
    private BannerAdListener adListener;
    private RenderListener renderListener;
    private View adView;
    private String requestId;
    private AdInfo adInfo;
    private boolean destroyed;

    public BannerAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void loadAd(AdSlotConfig adSlotConfig, AdSlot adSlot, BannerLoadListener listener) {
        requestId = UUID.randomUUID().toString();
        PlaceholderAdScreen.post(() -> {
            if (destroyed) return;
            if (context == null) {
                if (listener != null) listener.onAdLoadFailed(new AdError(40001, "context is null"));
            } else if (slotId == null || slotId.trim().isEmpty()) {
                if (listener != null) listener.onAdLoadFailed(new AdError(40006, "ad slot id is empty"));
            } else {
                View view = PlaceholderAdScreen.bannerView(context, "Ad " + slotId);
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (eventListener != null) eventListener.onAdShowed();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                view.setOnClickListener(v -> {
                    if (eventListener != null) eventListener.onAdClicked();
                });
                adView = view;
                adInfo = new AdInfo("pangle", slotId);
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public void setEventListener(BannerEventListener listener) {
        this.eventListener = listener;
    }

    public void setAdListener(BannerAdListener listener) {
        this.adListener = listener;
    }

    public void setRenderListener(RenderListener listener) {
        this.renderListener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public boolean isReady() {
        return adView != null && !destroyed;
    }

    public void setVisibility(boolean visible) {
        if (adView != null) adView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public String getRequestId() {
        return requestId;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public AdInfo getMaterialInfo() {
        return adInfo;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        if (requestId != null) extra.put("request_id", requestId);
        return extra;
    }

    public void destroy() {
        destroyed = true;
        eventListener = null;
        adListener = null;
        renderListener = null;
        adView = null;
    }
}
