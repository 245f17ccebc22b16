/*
 * Connects the controller's show callbacks to a widget event listener and to the controller's
 * event tracker. When an ad becomes ready, onAdReady refreshes the controller and asks it to show
 * the loaded ad, passing a showed callback and a view action dispatcher. handleShowed reports the
 * show, notifies the delegate and applies the widget detail to the controller. Impression, click
 * and show-fail events are reported with this listener's screen name and a show value derived from
 * the loaded ad's priority. Click and show-fail events are also forwarded to the delegate.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventTracker;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import unnamed.ShowedCallback;
import unnamed.kotlin.Unit;
import unnamed.ViewActionDispatcher;

public final class WidgetAdListener2 implements AdShowCallback {
    public final AdController adController;
    public final WidgetAdEventListener delegate;
    public final String screenName;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public WidgetAdListener2(AdController adController, String screenName, WidgetAdEventListener delegate, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.adController = adController;
        this.screenName = screenName;
        this.delegate = delegate;
        this.widgetDetail = iKSdkProdWidgetDetailDto;
    }

    /**
     * str goes to reportShowed first and str2 second. With no loaded ad, the priority falls back
     * to 0 for both the show value and the reported priority. The delegate is notified before the
     * widget detail is applied to the controller.
     */
    public static final kotlin.Unit handleShowed(AdController adController, String str, String str2, WidgetAdEventListener widgetAdEventListener, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        AdEventTracker tracker = adController.tracker;
        IKSdkBaseLoadedAd loadedAd = adController.loadedAd;
        String showValue = AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = adController.loadedAd;
        int adPriority = iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd2 = adController.loadedAd;
        String uuid = iKSdkBaseLoadedAd2 != null ? iKSdkBaseLoadedAd2.getUuid() : null;
        // The uuid falls back from the loaded ad to the controller's lastUuid, then to "unknown".
        // Example: with loadedAd null and lastUuid null, the tracker gets priority 0 and uuid
        // "unknown". With loadedAd null but lastUuid set, lastUuid is reported.
        if (uuid == null) {
            uuid = adController.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        tracker.reportShowed(str, str2, showValue, adPriority, uuid);
        widgetAdEventListener.onAdShowed();
        adController.applyWidgetDetail(iKSdkProdWidgetDetailDto);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onAdImpression(String screenId, String issueTrackingId) {
        AdEventTracker tracker = this.adController.tracker;
        String str = this.screenName;
        IKSdkBaseLoadedAd loadedAd = this.adController.loadedAd;
        String showValue = AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = this.adController.loadedAd;
        String uuid = iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getUuid() : null;
        if (uuid == null) {
            uuid = this.adController.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        tracker.onAdImpression(issueTrackingId, str, showValue, uuid);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String screenId, String issueTrackingId) {
        AdEventTracker tracker = this.adController.tracker;
        String str = this.screenName;
        IKSdkBaseLoadedAd loadedAd = this.adController.loadedAd;
        // Unlike impression and click, the show-fail report carries the error instead of a uuid.
        // Tracking runs before the delegate is told.
        tracker.onAdShowFail(issueTrackingId, str, AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0), error);
        this.delegate.onAdShowFail(error);
    }

    @Override
    public final void onAdClick(String screenId, String issueTrackingId) {
        // Here the delegate hears the click before the tracker records it, which is the reverse of
        // the show-fail order.
        this.delegate.onAdClick();
        AdEventTracker tracker = this.adController.tracker;
        String str = this.screenName;
        IKSdkBaseLoadedAd loadedAd = this.adController.loadedAd;
        String showValue = AdScriptName.INSTANCE.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = this.adController.loadedAd;
        String uuid = iKSdkBaseLoadedAd != null ? iKSdkBaseLoadedAd.getUuid() : null;
        if (uuid == null) {
            uuid = this.adController.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        tracker.reportClicked(issueTrackingId, str, showValue, uuid);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String screenId, String issueTrackingId) {
    }

    /**
     * Static bridge to onAdShowFail. str becomes the screen id and str2 the issue tracking id, and
     * the method returns Unit.INSTANCE.
     */
    public static final kotlin.Unit handleShowFail(WidgetAdListener2 widgetAdListener2, String str, String str2, IKAdError error) {
        widgetAdListener2.onAdShowFail(error, str, str2);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd adData, String screenId, String issueTrackingId) {
        // refresh runs before showWidgetAd. The ShowedCallback receives issueTrackingId ahead of
        // screenName, matching handleShowed's parameter order. The dispatcher gets this listener
        // and both ids.
        this.adController.refresh();
        AdController.showWidgetAd(this.adController, adData, new ShowedCallback(this.adController, issueTrackingId, this.screenName, this.delegate, this.widgetDetail, 0), new ViewActionDispatcher(this, 6, screenId, issueTrackingId));
    }
}
