/*
 * Records ad analytics. Load and show outcomes go out as "ad_track" events, and each paid
 * impression goes out as two impression events plus a revenue coroutine once the SDK state is
 * initialized. Load events and plain pair events pass through AnalyticsLogger.logEventWithFlag,
 * which trims keys, replaces null values and splits long values. Show events build their Bundle
 * here and go straight to AnalyticsLogger.logBundle. The network state is read from AdConfig at
 * the moment each event is built.
 */
package com.dortalor.sdk.ik_sdk.analytics;

import android.os.Bundle;

import com.dortalor.sdk.ik_sdk.ads.SdkConfig;
import com.dortalor.sdk.ik_sdk.startup2.AdConfig;
import com.dortalor.sdk.ik_sdk.startup2.AdTypeMapper;
import com.dortalor.sdk.ik_sdk.startup2.FcmHelper;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;
import com.dortalor.sdk.ik_sdk.tracking.RevenueTracker;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Result;

import unnamed.AdSdkState;
import kotlin.jvm.internal.SpreadBuilder;

public final class AdEventTracker {
    public static void logAdLoad(long j, int i, String subAdFormat, String adUnitName, String adNetwork, String adStatus, String adCustomId, Pair... extras) {
        // Capacity 10 matches the nine fixed pairs plus the extras array, which counts as one
        // spread entry.
        SpreadBuilder pairListBuilder = new SpreadBuilder(10);
        // j is a start timestamp in milliseconds, so "time" carries the elapsed load duration;
        // e.g. a start of 1000 read at 1450 gives "450".
        Object objCurrentTimeMillis = System.currentTimeMillis() - j;
        Long l = (Long) (objCurrentTimeMillis instanceof Result.Failure ? null : objCurrentTimeMillis);
        pairListBuilder.add(new Pair("time", String.valueOf(l != null ? l.longValue() : 0L)));
        pairListBuilder.add(new Pair("priority", String.valueOf(i)));
        pairListBuilder.add(new Pair("ad_network", adNetwork));
        pairListBuilder.add(new Pair("ad_unit_name", adUnitName));
        pairListBuilder.add(new Pair("sub_ad_format", subAdFormat));
        pairListBuilder.add(new Pair("ad_format", AdTypeMapper.toAdTypeName(subAdFormat)));
        pairListBuilder.add(new Pair("ad_status", adStatus));
        pairListBuilder.add(new Pair("ad_action", "load"));
        pairListBuilder.add(new Pair("ad_custom_id", adCustomId));
        // Extras are appended after the fixed pairs, so an extra reusing a fixed key such as
        // "ad_status" is written later and replaces it in the Bundle.
        pairListBuilder.addSpread(extras);
        // The false flag routes the event through logBundle rather than logEventDirect.
        AnalyticsLogger.logEventWithFlag("ad_track", false, (Pair[]) pairListBuilder.toArray(new Pair[pairListBuilder.size()]));
    }

    public static void logAdShow(String subAdFormat, String adStatus, String placement, Pair... pairArr) {
        Pair[] pairs = Arrays.copyOf(pairArr, pairArr.length);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("status_internet", AdConfig.networkConnected ? "yes" : "no");
            bundle.putString("sub_ad_format", subAdFormat);
            bundle.putString("ad_format", AdTypeMapper.toAdTypeName(subAdFormat));
            bundle.putString("placement", placement);
            bundle.putString("ad_status", adStatus);
            bundle.putString("ad_action", "show");
            for (Pair pair : pairs) {
                // Extras are written after the fixed keys and overwrite any with the same name; a
                // non-String key or value fails the cast, and the exception is printed without
                // sending the event.
                bundle.putString((String) pair.getFirst(), (String) pair.getSecond());
            }
            // Sent directly through logBundle, so unlike logAdLoad no value here is trimmed, split
            // at 99 characters or defaulted to "unknown".
            AnalyticsLogger.logBundle("ad_track", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logAdRevenue(String adPlatform, double revenue, String currencyCode, String adUnitName, String adNetwork, String subAdFormat, String placement) {
        // FcmHelper.featureEnabled picks the custom or the standard paid-impression name for the
        // first event; the second call always uses the all-impressions name, so each revenue
        // report yields two events.
        AnalyticsLogger.logAdImpression(FcmHelper.featureEnabled ? SdkConfig.paidImpressionCustomEvent : SdkConfig.paidImpressionEvent, revenue, currencyCode, adUnitName, adNetwork, adPlatform, subAdFormat, placement);
        AnalyticsLogger.logAdImpression(SdkConfig.paidImpressionAllEvent, revenue, currencyCode, adUnitName, adNetwork, adPlatform, subAdFormat, placement);
        // RevenueTracker is launched on AdSdkState.scope only after that state is initialized;
        // before then only a debug line is written besides the two impression events.
        if (AdSdkState.initialized) {
            kotlinx.coroutines.BuildersKt.launch(AdSdkState.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RevenueTracker(revenue, currencyCode));
        } else {
            SdkLog.logDebug("IKCustomEvent", () -> "logAdRevenue: custom events not initialized");
        }
    }

    public static void logEventPairs(String eventName, Pair... params) {
        // Forwards a copy of the pairs along the same non-direct path that logAdLoad uses.
        AnalyticsLogger.logEventWithFlag(eventName, false, Arrays.copyOf(params, params.length));
    }
}
