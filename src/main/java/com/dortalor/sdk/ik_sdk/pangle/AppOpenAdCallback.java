/*
 * Receives interaction events from a shown Pangle app-open ad and forwards each one to the holder
 * loader and to the event reporter. Every report is tagged with the holder's placement key, the ad
 * key and a show label derived from the loaded ad's priority. A successful show sets the holder's
 * showing flag, while a dismissal or a show failure clears it, so the flag follows the order in
 * which the SDK fires these callbacks. On show, revenue from the ad's show eCPM also goes to the
 * internal tracker and to Adjust.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker;
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter;

import kotlin.Result;

public final class AppOpenAdCallback extends PAGAppOpenAdInteractionCallback {

    public final String adKey;
    public final AdEventReporter listener;
    public final IKSdkBaseLoadedAd loadedAd;
    public final PagAppOpenLoader adHolder;

    public AppOpenAdCallback(PagAppOpenLoader adHolder, AdEventReporter listener, String adKey, IKSdkBaseLoadedAd loadedAd) {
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
        // Cleared before reporting, so anything reportClosed triggers already sees the holder as
        // not showing.
        adHolder.setAdShowing(false);

        adHolder.log("showAdOnAdDismissedFullScreenContent");

        listener.reportClosed(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override
    public void onAdShowFailed(PAGErrorModel errorModel) {
        // The base handler runs first, then the flag is cleared, and the SDK error model is
        // wrapped in an IKAdError for the reporter.
        super.onAdShowFailed(errorModel);
        adHolder.setAdShowing(false);

        listener.reportShowFailed(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), new IKAdError(errorModel));

        adHolder.log("showAd onAdFailedToShowFullScreenContent error:" + errorModel + " ");
    }

    @Override
    public void onAdShowed() {
        // Set before any report goes out, so listeners reached from the reports below see the ad
        // as showing.
        adHolder.setAdShowing(true);

        adHolder.log("showAdOnAdShowedFullScreenContent");

        listener.reportShowed(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getAdPriority(), loadedAd.getUuid());

        // Show and impression are both reported from this one callback, in that order.
        listener.reportImpression(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());

        // The stored ad must be a PAGAppOpenAd or null, since any other type makes this cast
        // throw. If it is null, or the revenue info or show eCPM is null, only revenue logging is
        // skipped; the reports above have already gone out.
        PangleAd pangleAd = (PAGAppOpenAd) loadedAd.getLoadedAd();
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
                    // For example, "0.0125" parses to 0.0125. Null text throws
                    // NullPointerException and "abc" throws NumberFormatException; both are caught
                    // and end up as 0.0.
                    Double revenueValue = (Double) (parsed instanceof Result.Failure ? null : parsed);
                    double revenue = revenueValue != null ? revenueValue.doubleValue() : 0.0;
                    AdEventTracker.logAdRevenue(adHolder.placementKey, revenue, showEcpm.getCurrency(), showEcpm.getAdUnit(),
                            showEcpm.getAdnName(), adHolder.getAdType(), adKey);
                    // The Adjust event carries the same value and currency as the tracker call.
                    // Its placement field holds the holder's ad type, and a null ad unit becomes
                    // "unknown".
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
}
