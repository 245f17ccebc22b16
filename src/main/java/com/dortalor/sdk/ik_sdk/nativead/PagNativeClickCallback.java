/*
 * Receives interaction events for one Pangle native ad and turns a show into revenue reports. A
 * click only runs the supplied function. On show, the ad's show eCPM is read and its revenue
 * string is parsed to a double. The same amount is then sent to AdEventTracker.logAdRevenue and to
 * Adjust as publisher_sdk ad revenue, tagged with the placement and ad unit.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class PagNativeClickCallback extends PAGNativeAdInteractionCallback {
    public final PAGNativeAd nativeAd;
    public final Function0 revenueCallback;
    public final String screen;
    public final String placement;

    public PagNativeClickCallback(PAGNativeAd pAGNativeAd, String str, String str2, Function0 function0) {
        this.nativeAd = pAGNativeAd;
        this.screen = str;
        this.placement = str2;
        this.revenueCallback = function0;
    }

    @Override // com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback
    public void onAdClicked() {
        this.revenueCallback.invoke();
    }

    @Override // com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback
    public void onAdDismissed() {
    }

    @Override // com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback
    public void onAdShowed() {
        PAGRevenueInfo aDNRevenueInfo;
        Object valueOf;
        PAGNativeAd pAGNativeAd = this.nativeAd;
        final String str = this.screen;
        final String str2 = this.placement;
        // Nothing is reported when there is no ad or no revenue info, and nothing further happens
        // when the show eCPM is null.
        if (pAGNativeAd == null || (aDNRevenueInfo = pAGNativeAd.getPAGRevenueInfo()) == null) {
            return;
        }
        final PAGAdEcpmInfo showEcpm = aDNRevenueInfo.getShowEcpm();
        if (showEcpm != null) {
            // Any throwable, such as a null revenue failing at getClass() or text that is not a
            // number, becomes a Result.Failure, which makes d null; revenue "0.0025" gives 0.0025,
            // while "abc" is reported as 0.0.
            try {
                String revenue = showEcpm.getRevenue();
                revenue.getClass();
                valueOf = Double.valueOf(Double.parseDouble(revenue));
            } catch (Throwable th) {
                valueOf = new Result.Failure(th);
            }
            final Double d = (Double) (valueOf instanceof Result.Failure ? null : valueOf);
            AdEventTracker.logAdRevenue(AdNetwork.AD_PAG.getValue(), d != null ? d.doubleValue() : 0.0d, showEcpm.getCurrency(), showEcpm.getAdUnit(), showEcpm.getAdnName(), str2, str);
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("publisher_sdk");
            adjustAdRevenue.setRevenue(d != null ? d.doubleValue() : 0.0d, showEcpm.getCurrency());
            adjustAdRevenue.setAdRevenuePlacement(str2);
            String adUnit = showEcpm.getAdUnit();
            // Adjust gets "unknown" when the ad unit is null, while logAdRevenue above receives
            // the raw value.
            if (adUnit == null) {
                adUnit = "unknown";
            }
            adjustAdRevenue.setAdRevenueUnit(adUnit);
            Adjust.trackAdRevenue(adjustAdRevenue);
        }
    }
}
