/*
 * Handles interaction events for a shown Pangle banner and passes clicks and impressions to an
 * AdShowCallback, under both the caller's placement and the loader's placement key. A show first
 * sends the banner's show-eCPM revenue to the internal tracker and Adjust, then reports the
 * impression. Dismissal produces no report and changes no state.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import kotlin.Result;

public final class BannerAdCallback extends PAGBannerAdInteractionCallback {

    public final String adKey;
    public final PagBannerAdLoader owner;
    public final AdShowCallback listener;
    public final IKSdkBaseLoadedAd loadedAd;
    /**
     * Caller-supplied value passed as the first argument to each listener call, alongside the
     * owner's placementKey.
     */
    public final String placement;

    public BannerAdCallback(
            PagBannerAdLoader owner,
            IKSdkBaseLoadedAd loadedAd,
            String adKey,
            AdShowCallback listener,
            String placement
    ) {
        this.owner = owner;
        this.loadedAd = loadedAd;
        this.adKey = adKey;
        this.listener = listener;
        this.placement = placement;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClick(placement, owner.placementKey);
    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdShowed() {
        // The stored ad must be a PAGBannerAd or null. A null anywhere along the chain to the show
        // eCPM skips revenue logging only.
        PangleAd pangleAd = (PAGBannerAd) loadedAd.getLoadedAd();
        if (pangleAd != null) {
            PAGRevenueInfo revenueInfo = pangleAd.getPAGRevenueInfo();
            if (revenueInfo != null) {
                PAGAdEcpmInfo showEcpm = revenueInfo.getShowEcpm();
                if (showEcpm != null) {
                    // A missing or malformed revenue value counts as 0
                    Object parsed;
                    try {
                        String revenueText = showEcpm.getRevenue();
                        parsed = Double.parseDouble(revenueText);
                    } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    // A revenue text of "0.004" gives 0.004. Null or non-numeric text ends in the
                    // catch above and yields 0.0.
                    Double revenueValue = (Double) (parsed instanceof Result.Failure ? null : parsed);
                    double revenue = revenueValue != null ? revenueValue.doubleValue() : 0.0;
                    AdEventTracker.logAdRevenue(owner.placementKey, revenue, showEcpm.getCurrency(), showEcpm.getAdUnit(),
                            showEcpm.getAdnName(), owner.getAdType(), adKey);
                    // Same event shape as in the full-screen callbacks: the parsed revenue and
                    // currency, the owner's ad type as placement, and a null unit sent as
                    // "unknown".
                    AdjustAdRevenue adRevenue = new AdjustAdRevenue("publisher_sdk");
                    adRevenue.setRevenue(revenue, showEcpm.getCurrency());
                    adRevenue.setAdRevenuePlacement(owner.getAdType());
                    String adUnit = showEcpm.getAdUnit();
                    adRevenue.setAdRevenueUnit(adUnit == null ? "unknown" : adUnit);
                    Adjust.trackAdRevenue(adRevenue);
                }
            }
        }

        // Sits outside the null checks, so an impression is reported on every show, even when
        // there is no revenue data.
        listener.onAdImpression(placement, owner.placementKey);
    }
}
