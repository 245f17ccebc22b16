/*
 * Reports an ad's lifecycle to analytics for one ad type. Each report method first updates the
 * remembered network, unit id and script name from its non-blank arguments, then logs one event
 * through the analytics logAdShow using those remembered values. Because the fields persist
 * between calls, a later callback with blank values still logs what an earlier call recorded. All
 * report methods are final, and a native-format show on the PAG network also logs an impression.
 */
package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.billing.InputValidator;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class AdEventTracker extends AdEventReporter {
    /**
     * Holds the screen from trackPreShow until a report method supplies a non-blank ad unit id,
     * which then replaces it.
     */
    public String adUnitId;
    public String adType;
    public String adNetwork;
    public String scriptName;
    /**
     * Never changed here; logged as yes or no on every event except show_failed.
     */
    public boolean recallAd;

    public AdEventTracker(String adType) {
        this.adUnitId = "";
        this.adType = adType;
        this.adNetwork = "";
        this.scriptName = "";
        this.recallAd = false;
    }

    /**
     * The screen argument is stored as adUnitId, so pre_show carries the screen name while later
     * events carry the unit id; for example, trackPreShow with home and then reportShowed with
     * unit-9 logs home and then unit-9, if the check below passes.
     */
    public final void trackPreShow(String screen, String scriptName) {
        // The update is skipped whenever InputValidator.isBlankInput returns true for these screen
        // and scriptName arguments.
        if (!InputValidator.isBlankInput(
                screen, "screen",
                scriptName, "scriptName",
                screen
        )) {
            this.adUnitId = screen;
        }

        if (!(scriptName == null || StringsKt.isBlank(scriptName))) {
            this.scriptName = scriptName;
        }

        // The script name falls back to unknown only when the field is null; an empty name, which
        // is the constructor default, is logged as empty.
        com.dortalor.sdk.ik_sdk.analytics.AdEventTracker.logAdShow(
                adType,
                "pre_show",
                adUnitId,
                new Pair<>("script_name", this.scriptName != null ? this.scriptName : "unknown"),
                new Pair<>("recall_ad", recallAd ? "yes" : "no")
        );
    }

    @Override
    public final void reportShowed(String adNetwork, String adUnitId,
                                   String scriptName, int status, String adUUID) {
        // Unlike the adUnitId and scriptName checks below, the adNetwork update is gated on
        // InputValidator over scriptName, adUUID and adNetwork together.
        if (!InputValidator.isBlankInput(
                scriptName, "scriptName",
                adUUID, "adUUID",
                adNetwork
        )) {
            this.adNetwork = adNetwork;
        }
        // Null or blank values keep the earlier field, so the event below still logs the last
        // known unit id and script name.
        if (!(adUnitId == null || StringsKt.isBlank(adUnitId))) {
            this.adUnitId = adUnitId;
        }
        if (!(scriptName == null || StringsKt.isBlank(scriptName))) {
            this.scriptName = scriptName;
        }

        // ad_custom_id uses the raw adUUID argument, which is not remembered across calls.
        com.dortalor.sdk.ik_sdk.analytics.AdEventTracker.logAdShow(
                adType, "showed", this.adUnitId,
                new Pair<>("ad_network", this.adNetwork),
                new Pair<>("script_name", this.scriptName != null ? this.scriptName : "unknown"),
                new Pair<>("ad_custom_id", adUUID),
                new Pair<>("recall_ad", recallAd ? "yes" : "no")
        );

        // A fresh list is built on every call; only the three native ad types qualify, compared
        // exactly.
        List<String> allowedTypes = CollectionsKt.listOf(new String[]{"native", "native_full", "native_banner"});
        boolean isValidType = false;
        for (String type : allowedTypes) {
            if (Intrinsics.areEqual(this.adType, type)) {
                isValidType = true;
                break;
            }
        }

        // The adNetwork parameter is compared, not the field, so it must be non-null for native
        // types; the impression then goes through reportImpression as a separate event.
        if (isValidType) {
            // For native formats, PAG ads also report an impression when shown.
            if (adNetwork.equals(AdNetwork.AD_PAG.getValue())) {
                // Passes the raw arguments, so reportImpression applies the same field updates
                // again before logging.
                reportImpression(adNetwork, adUnitId, scriptName, adUUID);
            }
        }
    }

    @Override
    public final void reportClosed(String adNetwork, String adUnitId,
                                   String scriptName, String adUUID) {
        if (!InputValidator.isBlankInput(
                scriptName, "scriptName",
                adUUID, "adUUID",
                adNetwork
        )) {
            this.adNetwork = adNetwork;
        }
        // For example, after reportShowed with unit-1, a reportClosed with an empty unit id still
        // logs unit-1 on the closed event.
        if (!(adUnitId == null || StringsKt.isBlank(adUnitId))) {
            this.adUnitId = adUnitId;
        }
        if (!(scriptName == null || StringsKt.isBlank(scriptName))) {
            this.scriptName = scriptName;
        }

        com.dortalor.sdk.ik_sdk.analytics.AdEventTracker.logAdShow(
                adType, "closed", this.adUnitId,
                new Pair<>("ad_network", this.adNetwork),
                new Pair<>("script_name", this.scriptName != null ? this.scriptName : "unknown"),
                new Pair<>("ad_custom_id", adUUID),
                new Pair<>("recall_ad", recallAd ? "yes" : "no")
        );
    }

    @Override
    public final void reportImpression(String adNetwork, String adUnitId,
                                       String scriptName, String adUUID) {
        if (!InputValidator.isBlankInput(
                scriptName, "scriptName",
                adUUID, "adUUID",
                adNetwork
        )) {
            this.adNetwork = adNetwork;
        }
        if (!(adUnitId == null || StringsKt.isBlank(adUnitId))) {
            this.adUnitId = adUnitId;
        }
        if (!(scriptName == null || StringsKt.isBlank(scriptName))) {
            this.scriptName = scriptName;
        }

        com.dortalor.sdk.ik_sdk.analytics.AdEventTracker.logAdShow(
                adType, "impression", this.adUnitId,
                new Pair<>("ad_network", this.adNetwork),
                new Pair<>("script_name", this.scriptName != null ? this.scriptName : "unknown"),
                new Pair<>("ad_custom_id", adUUID),
                new Pair<>("recall_ad", recallAd ? "yes" : "no")
        );
    }

    /**
     * Replaces the base method, which only null-checks its arguments, with the same update-and-log
     * flow; the base is not called, so null arguments are not rejected up front.
     */
    @Override
    public final void reportRewarded(String adNetwork, String adUnitId,
                                     String scriptName, String adUUID) {
        if (!InputValidator.isBlankInput(
                scriptName, "scriptName",
                adUUID, "adUUID",
                adNetwork
        )) {
            this.adNetwork = adNetwork;
        }
        if (!(adUnitId == null || StringsKt.isBlank(adUnitId))) {
            this.adUnitId = adUnitId;
        }
        if (!(scriptName == null || StringsKt.isBlank(scriptName))) {
            this.scriptName = scriptName;
        }

        com.dortalor.sdk.ik_sdk.analytics.AdEventTracker.logAdShow(
                adType, "rewarded", this.adUnitId,
                new Pair<>("ad_network", this.adNetwork),
                new Pair<>("script_name", this.scriptName != null ? this.scriptName : "unknown"),
                new Pair<>("ad_custom_id", adUUID),
                new Pair<>("recall_ad", recallAd ? "yes" : "no")
        );
    }

    @Override
    public final void reportClicked(String adNetwork, String adUnitId,
                                    String scriptName, String adUUID) {
        if (!InputValidator.isBlankInput(
                scriptName, "scriptName",
                adUUID, "adUUID",
                adNetwork
        )) {
            this.adNetwork = adNetwork;
        }
        if (!(adUnitId == null || StringsKt.isBlank(adUnitId))) {
            this.adUnitId = adUnitId;
        }
        if (!(scriptName == null || StringsKt.isBlank(scriptName))) {
            this.scriptName = scriptName;
        }

        com.dortalor.sdk.ik_sdk.analytics.AdEventTracker.logAdShow(
                adType, "clicked", this.adUnitId,
                new Pair<>("ad_network", this.adNetwork),
                new Pair<>("script_name", this.scriptName != null ? this.scriptName : "unknown"),
                new Pair<>("ad_custom_id", adUUID),
                new Pair<>("recall_ad", recallAd ? "yes" : "no")
        );
    }

    @Override
    public final void reportShowFailed(String adNetwork, String adUnitId,
                                       String scriptName, IKAdError error) {
        // All three fields use plain null-or-blank checks here, with no InputValidator call.
        if (!(adNetwork == null || StringsKt.isBlank(adNetwork))) this.adNetwork = adNetwork;
        if (!(adUnitId == null || StringsKt.isBlank(adUnitId))) this.adUnitId = adUnitId;
        if (!(scriptName == null || StringsKt.isBlank(scriptName))) this.scriptName = scriptName;

        // Logs only the error code, with no ad_custom_id or recall_ad; error must be non-null
        // because getCode is called on it.
        com.dortalor.sdk.ik_sdk.analytics.AdEventTracker.logAdShow(
                adType, "show_failed", this.adUnitId,
                new Pair<>("ad_network", this.adNetwork),
                new Pair<>("script_name", this.scriptName != null ? this.scriptName : "unknown"),
                new Pair<>("error_code", String.valueOf(error.getCode()))
        );
    }


}
