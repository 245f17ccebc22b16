package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.AdEventListener3;
import unnamed.mk2;
import unnamed.qn6;
import unnamed.ru5;
import unnamed.wc2;

/**
 * Screen-scoped listener. Each event updates the controller flags, runs a coroutine, logs the
 * event and posts a "loadAd" message naming the screen.
 */
public final class ScreenAdCallback2 implements AdEventListener3 {
    public final AdController host;
    public final String screen;

    public ScreenAdCallback2(AdController adController, String str) {
        this.host = adController;
        this.screen = str;
    }

    public static final String screenClickMessage(String str) {
        return "screen = " + str + ", onAdClick";
    }

    public static final String screenShowFailMessage(String str, IKAdError iKAdError) {
        return "screen = " + str + ", show fail: " + iKAdError;
    }

    public static final String screenShowedMessage(String str) {
        return "screen = " + str + ", showed";
    }

    @Override // com.dortalor.android.sdk.widgets.AdEventListener3
    public void onAdClick() {
        String str = this.screen;
        AdController adController = this.host;
        wc2 coroutineScope = adController.scope;
        AdClickAction adClickAction = new AdClickAction(this.host, null);
        coroutineScope.getClass();
        kotlinx.coroutines.a.m(coroutineScope, mk2.e(), new com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner(adClickAction, null), 2);
        this.host.postAction("loadAd", () -> screenClickMessage(str));
    }

    @Override // com.dortalor.android.sdk.widgets.AdEventListener3
    public void onAdShowFail(IKAdError iKAdError) {
        String str = this.screen;
        AdController adController = this.host;
        // shown is reset only for a non-persistent controller; a persistent one keeps its shown
        // state after a failed show. loading is always cleared.
        if (!adController.persistent) {
            adController.shown = false;
        }
        adController.loading = false;
        AdController adController2 = this.host;
        wc2 coroutineScope = adController2.scope;
        kotlinx.coroutines.android.a mainDispatcher = ru5.a_3;
        AdShowFailAction adShowFailAction = new AdShowFailAction(this.host, iKAdError, null);
        coroutineScope.getClass();
        // Only the failure work is combined with the main dispatcher; the click and showed
        // coroutines use mk2.e() alone.
        kotlinx.coroutines.a.m(coroutineScope, qn6.D(mk2.e(), mainDispatcher), new com.dortalor.sdk.ik_sdk.startup2.AdCoroutineDispatcherRunner(adShowFailAction, null), 2);
        AdController.logEvent("show_failed", this.screen, new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
        this.host.postAction("loadAd", () -> screenShowFailMessage(str, iKAdError));
    }

    @Override // com.dortalor.android.sdk.widgets.AdEventListener3
    public void onAdShowed() {
        // Flags are set before the coroutine starts, so it sees the shown state.
        this.host.shown = true;
        this.host.loading = false;
        AdController adController = this.host;
        wc2 coroutineScope = adController.scope;
        AdShowedNotifier adShowedNotifier = new AdShowedNotifier(this.host, null);
        coroutineScope.getClass();
        kotlinx.coroutines.a.m(coroutineScope, mk2.e(), new com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner(adShowedNotifier, null), 2);
        // Logged with no extra pairs, unlike the recall listener, which adds recall_ad=yes.
        AdController.logEvent("showed", this.screen, new Pair[0]);
        String str = this.screen;
        this.host.postAction("loadAd", () -> screenShowedMessage(str));
    }
}
