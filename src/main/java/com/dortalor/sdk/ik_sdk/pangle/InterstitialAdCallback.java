/*
 * Receives interaction events from a shown Pangle interstitial and forwards clicks, closes, show
 * failures, shows and impressions to the event reporter, while keeping the holder's showing flag
 * and log in step. Each report names the holder's placement key, the ad key and a show label
 * derived from the loaded ad's priority; closes and clicks also carry the ad's uuid. A successful
 * show also reports the ad's show-eCPM revenue to the internal tracker and to Adjust.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker;
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter;

import kotlin.Result;

public final class InterstitialAdCallback extends PAGInterstitialAdInteractionCallback {

    public final String adKey;
    public final AdEventReporter listener;
    public final IKSdkBaseLoadedAd loadedAd;
    public final PagInterstitialLoader adHolder;

    public InterstitialAdCallback(PagInterstitialLoader adHolder, AdEventReporter listener, String adKey, IKSdkBaseLoadedAd loadedAd) {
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
        // The flag is cleared before the close report, so code run from reportClosed already sees
        // no ad on screen.
        adHolder.setAdShowing(false);

        adHolder.log("showAdOnAdDismissedFullScreenContent");

        listener.reportClosed(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());
    }

    @Override
    public void onAdShowFailed(PAGErrorModel errorModel) {
        // The base class handles the error first. A show failure then clears the flag, like a
        // dismissal, and the SDK error model is wrapped in an IKAdError.
        super.onAdShowFailed(errorModel);
        adHolder.setAdShowing(false);

        listener.reportShowFailed(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), new IKAdError(errorModel));

        adHolder.log("showAd onAdFailedToShowFullScreenContent error:" + errorModel + " ");
    }

    @Override
    public void onAdShowed() {
        // Marked as showing before any report is made.
        adHolder.setAdShowing(true);

        adHolder.log("showAdOnAdShowedFullScreenContent");

        // reportShowed gets the raw priority as well as its show label; the impression report that
        // follows gets the label only.
        listener.reportShowed(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getAdPriority(), loadedAd.getUuid());

        listener.reportImpression(adHolder.placementKey, adKey, AdScriptName.INSTANCE.getShowValue(loadedAd.getAdPriority()), loadedAd.getUuid());

        // The stored ad must be a PAGInterstitialAd or null, since another type would make this
        // cast throw. A null ad, revenue info or show eCPM skips only the revenue step.
        PangleAd pangleAd = (PAGInterstitialAd) loadedAd.getLoadedAd();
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
                    // For example, a revenue text of "1.5" gives 1.5, while null or "n/a" is
                    // caught by the Throwable handler and gives 0.0.
                    Double revenueValue = (Double) (parsed instanceof Result.Failure ? null : parsed);
                    double revenue = revenueValue != null ? revenueValue.doubleValue() : 0.0;
                    AdEventTracker.logAdRevenue(adHolder.placementKey, revenue, showEcpm.getCurrency(), showEcpm.getAdUnit(),
                            showEcpm.getAdnName(), adHolder.getAdType(), adKey);
                    // The Adjust event reuses the parsed revenue and currency, uses the holder's
                    // ad type as its placement, and substitutes "unknown" for a null ad unit.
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
