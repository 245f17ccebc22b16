/*
 * Shows a backup native ad for one placement and reports what happens to it. onAdReady drops the
 * ad while the controller is busy. Otherwise it resets the controller and hands the ad to
 * showLoadedAd, together with a DeferredAction and a ViewActionDispatcher. Their arguments match
 * those of handleShowed and reportShowFail. Show failures, clicks and impressions go to the
 * optional WidgetAdEventListener and to AnalyticsLogger.logAdShow, tagged with the format value
 * and placement. Load failures only have their arguments null-checked.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import unnamed.DeferredAction;
import unnamed.LabelLogAction;
import unnamed.PlacementErrorLogMessage;
import unnamed.ViewActionDispatcher;

/**
 * Shows the latest backup native ad and reports its show, click and impression events to the
 * optional user [callback] and to analytics.
 */
public final class BackupNativeAdListener implements AdShowCallback {
    public final AdController session;
    public final IKAdFormat format;
    public final IKSdkProdWidgetDetailDto widgetDetail;
    public final String placement;
    /**
     * May be null; every use below checks it before calling.
     */
    public final WidgetAdEventListener callback;

    public BackupNativeAdListener(AdController session, IKAdFormat format, IKSdkProdWidgetDetailDto widgetDetail, String placement, WidgetAdEventListener callback) {
        this.session = session;
        this.format = format;
        this.widgetDetail = widgetDetail;
        this.placement = placement;
        this.callback = callback;
    }

    /**
     * Log line for a ready backup ad, naming the script that produced it.
     */
    public static final String backupReadyMessage(String scriptName) {
        return "showNativeBackupLatest: " + scriptName + " onAdReady";
    }

    public static final String backupShowFailMessage(String scriptName, IKAdError error) {
        return "showNativeBackupLatest: " + scriptName + " onAdShowFail " + error;
    }

    /**
     * Static so it can be invoked from an action object; it notifies the callback first, if there
     * is one, and then logs a "showed" event.
     */
    public static final kotlin.Unit handleShowed(WidgetAdEventListener callback, IKAdFormat format, String placement) {
        if (callback != null) {
            callback.onAdShowed();
        }
        AnalyticsLogger.logAdShow(format.getValue(), "showed", placement);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Adapter that reorders its arguments into the instance onAdShowFail, so failure reporting has
     * a single path.
     */
    public static final kotlin.Unit reportShowFail(BackupNativeAdListener listener, String scriptName, String adNetwork, IKAdError error) {
        error.getClass();
        listener.onAdShowFail(error, scriptName, adNetwork);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onAdReady(IKSdkBaseLoadedAd ad, String scriptName, String adNetwork) {
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(scriptName); java.util.Objects.requireNonNull(adNetwork);

        // A busy controller means the ready ad is ignored entirely: no reset, no log and no show.
        if (session.busy) {
            return;
        }
        // The controller is reset before the new ad is shown.
        session.prepareForNewAd();
        SdkLog.logDebug("WidgetAdView", new LabelLogAction(this.placement, 10));
        // The caller's format and widgetDetail are passed through unchanged, so the same format
        // reaches both the show call and the analytics events.
        session.showLoadedAd(ad, format, new DeferredAction(callback, 5, format, this.placement), new ViewActionDispatcher(BackupNativeAdListener.this, 8, scriptName, adNetwork), widgetDetail);
    }

    @Override
    public void onAdLoadFail(IKAdError error, String scriptName, String adNetwork) {
        // Load failures are not reported anywhere; the method only enforces non-null arguments.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(scriptName); java.util.Objects.requireNonNull(adNetwork);
    }

    @Override
    public void onAdShowFail(IKAdError error, String scriptName, String adNetwork) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(scriptName); java.util.Objects.requireNonNull(adNetwork);
        SdkLog.logDebug("WidgetAdView", new PlacementErrorLogMessage(this.placement, error, 12));
        if (callback != null) {
            callback.onAdShowFail(error);
        }
        // The "show_failed" event carries the error code as text and the error message.
        AnalyticsLogger.logAdShow(
                format.getValue(), "show_failed", placement,
                new Pair("error_code", String.valueOf(error.getCode())),
                new Pair("message", error.getMessage())
        );
    }

    @Override
    public void onAdClick(String scriptName, String adNetwork) {
        scriptName.getClass();
        adNetwork.getClass();
        if (callback != null) {
            callback.onAdClick();
        }
        // Clicks and impressions add the script name and ad network as event parameters;
        // impressions skip the user callback.
        AnalyticsLogger.logAdShow(
                format.getValue(), "clicked", placement,
                new Pair("script_name", scriptName), new Pair("ad_network", adNetwork)
        );
    }

    @Override
    public void onAdImpression(String scriptName, String adNetwork) {
        scriptName.getClass();
        adNetwork.getClass();
        AnalyticsLogger.logAdShow(
                format.getValue(), "impression", placement,
                new Pair("script_name", scriptName), new Pair("ad_network", adNetwork)
        );
    }
}
