/*
 * Forwards the show events of a backup native ad to an optional delegate, logging ready and
 * show-fail events under the IKNativeController_ tag. Each forward first checks the delegate for
 * null, so with no delegate the listener only logs. Ready and show-fail finish with a call to
 * AdLoaderBase.cancelJob, made after the delegate has been told.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.ErrorIndexedLog;
import unnamed.IndexedLog;
import unnamed.Job;
import unnamed.ParamChecker;

public final class ForwardingAdListener2 implements AdShowCallback {
    /**
     * May be null; every method checks it before forwarding.
     */
    public final AdShowCallback delegate;

    public ForwardingAdListener2(AdShowCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdReady(
            IKSdkBaseLoadedAd ad,
            String adUnitId,
            String adFormat
    ) {
        // Logging comes before forwarding, so the entry is written even if the delegate throws.
        SdkLog.logDebug("IKNativeController_", new IndexedLog(20));
        AdShowCallback next = delegate;
        if (next != null) {
            next.onAdReady(ad, adUnitId, adFormat);
        }
        NativeController controller = NativeController.instance;
        Job task = null;
        controller.getClass();
        AdLoaderBase.cancelJob(task);
    }


    @Override
    public void onAdShowFail(
            IKAdError error,
            String adUnitId,
            String adFormat
    ) {
        SdkLog.logDebug("IKNativeController_", new ErrorIndexedLog(error, 26));
        AdShowCallback next = delegate;
        if (next != null) {
            next.onAdShowFail(error, adUnitId, adFormat);
        }
        NativeController controller = NativeController.instance;
        Job task = null;
        controller.getClass();
        AdLoaderBase.cancelJob(task);
    }

    @Override
    public void onAdError(
            IKAdError error,
            String adUnitId,
            String adFormat
    ) {
        // Only onAdError validates its arguments; the other methods forward whatever they receive.
        ParamChecker.checkErrorArgs(error, adUnitId, adFormat);

        AdShowCallback delegateErrorError = this.delegate;
        if (delegateErrorError != null) {
            delegateErrorError.onAdError(error, adUnitId, adFormat);
        }
    }

    @Override
    public void onAdEvent(
            String adUnitId,
            String adFormat
    ) {
        // Events and actions pass straight through, with no logging and no job handling.
        AdShowCallback delegateEvent = this.delegate;
        if (delegateEvent != null) {
            delegateEvent.onAdEvent(adUnitId, adFormat);
        }
    }

    public static final String adReadyMessage() {
        return "showAdNetworkBackup_ onAdReady";
    }

    /**
     * Uses concatenation, so a null error prints as "null" instead of throwing.
     */
    public static final String adShowFailMessage(IKAdError error) {
        return ("" + "showAdNetworkBackup_ onAdShowFail_ " + error);
    }

    @Override
    public void onAdAction(
            String adUnitId,
            String adFormat
    ) {
        AdShowCallback delegateAction = this.delegate;
        if (delegateAction != null) {
            delegateAction.onAdAction(adUnitId, adFormat);
        }
    }
}
