/*
 * Turns widget ad events into state changes on an AdController. Each callback first sets the
 * controller's adShowing and pending flags. It then launches a task object in the controller's
 * coroutine scope through AdCoroutineRunner.launch, and writes a log entry under the "loadSAWAd"
 * tag. Show outcomes, both success and failure, are also reported through
 * AdController.trackShowEvent with the controller's placement. The static message helpers supply
 * the fixed log texts for click, ready and failure.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import unnamed.ClickLogMessage;
import unnamed.ErrorLogMessage;
import unnamed.ShowedLogMessage;
import unnamed.gz2;
import unnamed.ir2;
import unnamed.ls7;

/**
 * Updates the session's show state on ad events, launches the matching coroutine task and logs
 * the event.
 */
public final class AdSessionCallback implements WidgetAdEventListener {
    /**
     * Shared controller whose adShowing, pending, scope and placement every callback reads or
     * writes.
     */
    public final AdController session;

    public AdSessionCallback(AdController session) {
        this.session = session;
    }

    public static final String clickMessage() {
        return "onAdClick";
    }

    public static final String readyMessage() {
        return "onAdReady";
    }

    @Override
    public void onAdClick() {
        AdController adController = session;
        kotlinx.coroutines.CoroutineScope coroutineScope = adController.scope;
        AdClickNotifier scriptedTask = new AdClickNotifier(adController, null);
        coroutineScope.getClass();
        // The click task starts in the scope's own context, because EmptyCoroutineContext adds
        // nothing to it.
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, scriptedTask);
        session.log("loadSAWAd", new ClickLogMessage(27));
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        error.getClass();

        AdController adController = session;
        // While the controller is busy, a show failure leaves adShowing as it was. Otherwise it is
        // cleared. pending is cleared in both cases.
        if (!adController.busy) {
            adController.adShowing = false;
        }
        adController.pending = false;
        kotlinx.coroutines.CoroutineScope coroutineScope = adController.scope;
        ir2 dispatcher = gz2.a;
        ShowFailReloadTask scriptedTask = new ShowFailReloadTask(adController, error, null);
        coroutineScope.getClass();
        dispatcher.getClass();
        // The failure task runs on the main dispatcher and receives the error so it can act on it.
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), scriptedTask);

        // The numeric error code is sent as text, so a code of 3 becomes "3", alongside the error
        // message.
        AdController.trackShowEvent("show_failed", session.placement,
                new Pair("error_code", String.valueOf(error.getCode())),
                new Pair("message", error.getMessage()));
        session.log("loadSAWAd", new ErrorLogMessage(error, 28));
    }

    @Override
    public void onAdShowed() {
        AdController adController = session;
        // Success marks the ad as showing and no longer pending before the showed task is
        // launched.
        adController.adShowing = true;
        adController.pending = false;
        kotlinx.coroutines.CoroutineScope coroutineScope = adController.scope;
        ShowedReloadTask scriptedTask = new ShowedReloadTask(adController, null);
        coroutineScope.getClass();
        com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, scriptedTask);
        // An empty Pair array means the "showed" event carries no extra parameters.
        AdController.trackShowEvent("showed", session.placement, new Pair[0]);
        session.log("loadSAWAd", new ShowedLogMessage(0));
    }

    /**
     * Log text for a show failure, built by passing a fixed prefix and the error to ls7.q.
     */
    public static final String failMessage(IKAdError error) {
        return ls7.q("onAdShowFail error: ", error);
    }
}
