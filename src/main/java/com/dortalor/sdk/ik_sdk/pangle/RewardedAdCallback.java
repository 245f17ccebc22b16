/*
 * Receives interaction events from a shown Pangle rewarded ad and forwards clicks, closes, show
 * failures, shows, impressions and earned rewards to the event reporter. Each report carries the
 * holder's placement key, the ad key and a show label derived from the loaded ad's priority. The
 * holder's showing flag is set on show and cleared on dismissal or show failure, before the
 * matching report goes out. A successful show also logs the ad's show-eCPM revenue to the internal
 * tracker and to Adjust.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker;
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter;

import kotlin.Result;

public final class RewardedAdCallback extends PAGRewardedAdInteractionCallback {

    public final String adKey;
    public final AdEventReporter listener;
    public final IKSdkBaseLoadedAd loadedAd;
    public final PagRewardedLoader adHolder;

    public RewardedAdCallback(PagRewardedLoader adHolder, AdEventReporter listener, String adKey, IKSdkBaseLoadedAd loadedAd) {
        this.adHolder = adHolder;
        this.listener = listener;
        this.adKey = adKey;
        this.loadedAd = loadedAd;
    }

    @Override
    public void onAdClicked() {
        adHolder.log("showAdOnAdClicked");

        listener.reportClicked(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override
    public void onAdDismissed() {
        // Cleared before reportClosed runs, so anything that report starts finds the holder no
        // longer showing.
        adHolder.setAdShowing(false);

        adHolder.log("showAdOnAdDismissedFullScreenContent");

        listener.reportClosed(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override
    public void onAdShowFailed(PAGErrorModel errorModel) {
        // The base handler runs first. A failure then ends the showing state, just as a dismissal
        // does, and the SDK error is wrapped in an IKAdError for the reporter.
        super.onAdShowFailed(errorModel);
        adHolder.setAdShowing(false);

        listener.reportShowFailed(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), new IKAdError(errorModel));

        adHolder.log("showAd onAdFailedToShowFullScreenContent error:" + errorModel + " ");
    }

    @Override
    public void onAdShowed() {
        // Set before the show, impression and revenue steps, so all of them run with the holder
        // marked as showing.
        adHolder.setAdShowing(true);

        adHolder.log("showAdOnAdShowedFullScreenContent");

        listener.reportShowed(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getAdPriority(), loadedAd.getUuid());

        // The impression is reported from the same callback as the show, immediately after it.
        listener.reportImpression(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());

        // The stored ad must be a PAGRewardedAd or null, since another type makes the cast throw.
        // Any null from here down to the show eCPM skips revenue logging but leaves the reports
        // above in place.
        PangleAd pangleAd = (PAGRewardedAd) loadedAd.getLoadedAd();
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
                    // For example, "0.02" parses to 0.02, while a null or unparsable revenue text
                    // is caught above and becomes 0.0.
                    Double revenueValue = (Double) (parsed instanceof Result.Failure ? null : parsed);
                    double revenue = revenueValue != null ? revenueValue.doubleValue() : 0.0;
                    AdEventTracker.logAdRevenue(adHolder.placementKey, revenue, showEcpm.getCurrency(), showEcpm.getAdUnit(),
                            showEcpm.getAdnName(), adHolder.getAdType(), adKey);
                    // The Adjust event mirrors the tracker call's revenue and currency, uses the
                    // holder's ad type as its placement, and sends "unknown" when the ad unit is
                    // null.
                    AdjustAdRevenue adRevenue = new AdjustAdRevenue("publisher_sdk");
                    adRevenue.setRevenue(revenue, showEcpm.getCurrency());
                    adRevenue.setAdRevenuePlacement(adHolder.getAdType());
                    String adUnit = showEcpm.getAdUnit();
                    adRevenue.setAdRevenueUnit(adUnit == null ? "unknown" : adUnit);
                    Adjust.trackAdRevenue(adRevenue);
                }
            }
        }
    }

    /**
     * The reward report carries the placement key, ad key, show label and uuid, but nothing read
     * from the PAGRewardItem itself.
     */
    @Override
    public void onUserEarnedReward(PAGRewardItem item) {
        listener.reportRewarded(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }
}
