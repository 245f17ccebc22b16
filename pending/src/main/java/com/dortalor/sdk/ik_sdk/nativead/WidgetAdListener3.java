/*
 * Shows widget ads and reports their events. onAdReady always resets the controller and passes the
 * ad to AdController.showLoadedWidgetAd with a ShowedAction and a ViewActionDispatcher. Showed,
 * failure, click and impression events go to session.tracker with a show value taken from the
 * loaded ad's priority. Showed, click and impression events also carry a uuid that falls back to
 * lastUuid and then "unknown". The WidgetAdEventListener is invoked without null checks.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import unnamed.ShowedAction;
import unnamed.ViewActionDispatcher;

/**
 * Forwards show, click and impression events of a widget ad to the session's tracker and the user callback.
 */
public final class WidgetAdListener3 implements AdShowCallback {
    public final AdController session;
    public final String placement;
    /**
     * Must be non-null: showed, failure and click paths call it directly.
     */
    public final WidgetAdEventListener callback;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public WidgetAdListener3(
            AdController session,
            String placement,
            WidgetAdEventListener callback,
            IKSdkProdWidgetDetailDto widgetDetail
    ) {
        this.session = session;
        this.placement = placement;
        this.callback = callback;
        this.widgetDetail = widgetDetail;
    }

    public static final kotlin.Unit handleShowed(AdController session, String adNetwork, String placement, WidgetAdEventListener callback, IKSdkProdWidgetDetailDto widgetDetail) {
        // A missing loaded ad counts as priority 0, both for the show value and for the priority
        // sent to the tracker.
        String showValue = AdScriptName.INSTANCE.getShowValue(session.loadedAd != null ? session.loadedAd.getAdPriority() : 0);
        int priority = session.loadedAd != null ? session.loadedAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        String uuid;
        // Same fallback as elsewhere: ad uuid if present, else lastUuid, else the literal
        // "unknown".
        if (loadedAd == null || (uuid = loadedAd.getUuid()) == null) {
            uuid = session.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        session.tracker.reportShowed(adNetwork, placement, showValue, priority, uuid);
        callback.onAdShowed();
        // The widget detail is applied only after the ad is reported as shown.
        session.applyWidgetDetail(widgetDetail);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Lets an action object report a failure through the instance method with its argument order.
     */
    public static final kotlin.Unit reportShowFail(WidgetAdListener3 listener, String scriptName, String adNetwork, IKAdError error) {
        error.getClass();
        listener.onAdShowFail(error, scriptName, adNetwork);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onAdReady(IKSdkBaseLoadedAd ad, String scriptName, String adNetwork) {
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(scriptName); java.util.Objects.requireNonNull(adNetwork);
        // There is no busy check, so a ready ad always replaces whatever the controller held.
        session.prepareForNewAd();
        // The static showLoadedWidgetAd takes the controller explicitly and no format or
        // widget-detail argument.
        AdController.showLoadedWidgetAd(session, ad,
                new ShowedAction(session, adNetwork, placement, callback, widgetDetail, 1),
                new ViewActionDispatcher(WidgetAdListener3.this, 7, scriptName, adNetwork));
    }

    @Override
    public void onAdLoadFail(IKAdError error, String scriptName, String adNetwork) {
        // Nothing happens on load failure apart from argument checks.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(scriptName); java.util.Objects.requireNonNull(adNetwork);
    }

    @Override
    public void onAdShowFail(IKAdError error, String scriptName, String adNetwork) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(scriptName); java.util.Objects.requireNonNull(adNetwork);
        // The tracker receives the failure with the current show value before the user callback is
        // told.
        session.tracker.onAdShowFail(
                adNetwork, placement,
                AdScriptName.INSTANCE.getShowValue(session.loadedAd != null ? session.loadedAd.getAdPriority() : 0),
                error);
        callback.onAdShowFail(error);
    }

    @Override
    public void onAdClick(String scriptName, String adNetwork) {
        scriptName.getClass();
        adNetwork.getClass();
        // The user is notified before the tracker records the click with its resolved uuid.
        callback.onAdClick();
        String showValue = AdScriptName.INSTANCE.getShowValue(session.loadedAd != null ? session.loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        String uuid;
        if (loadedAd == null || (uuid = loadedAd.getUuid()) == null) {
            uuid = session.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        session.tracker.reportClicked(adNetwork, placement, showValue, uuid);
    }

    @Override
    public void onAdImpression(String scriptName, String adNetwork) {
        scriptName.getClass();
        adNetwork.getClass();
        // Impressions are tracked only, with the same priority and uuid resolution as clicks.
        String showValue = AdScriptName.INSTANCE.getShowValue(session.loadedAd != null ? session.loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        String uuid;
        if (loadedAd == null || (uuid = loadedAd.getUuid()) == null) {
            uuid = session.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        session.tracker.onAdImpression(adNetwork, placement, showValue, uuid);
    }
}
