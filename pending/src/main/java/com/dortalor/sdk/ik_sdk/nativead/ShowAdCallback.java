package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.AdEventListener3;
import unnamed.mk2;
import unnamed.wc2;

/**
 * Full-screen listener that posts "loadAdFS" messages. None of its coroutines is combined with the
 * main dispatcher.
 */
public final class ShowAdCallback implements AdEventListener3 {
    public final AdController host;
    public final String screen;

    public ShowAdCallback(AdController adController, String str) {
        this.host = adController;
        this.screen = str;
    }

    public static final String clickMessage() {
        return "onAdClick";
    }

    public static final String showFailMessage(IKAdError iKAdError) {
        return "showFail: " + iKAdError;
    }

    public static final String showedMessage() {
        return "showed";
    }

    @Override // com.dortalor.android.sdk.widgets.AdEventListener3
    public void onAdClick() {
        AdController adController = this.host;
        wc2 coroutineScope = adController.scope;
        NotifyClickCoroutine notifyClickCoroutine = new NotifyClickCoroutine(this.host, null);
        coroutineScope.getClass();
        kotlinx.coroutines.a.m(coroutineScope, mk2.e(), new com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner(notifyClickCoroutine, null), 2);
        this.host.postAction("loadAdFS", () -> clickMessage());
    }

    @Override // com.dortalor.android.sdk.widgets.AdEventListener3
    public void onAdShowFail(IKAdError iKAdError) {
        AdController adController = this.host;
        // shown is reset only for a non-persistent controller. loading is always cleared.
        if (!adController.persistent) {
            adController.shown = false;
        }
        adController.loading = false;
        AdController adController2 = this.host;
        wc2 coroutineScope = adController2.scope;
        NotifyShowFailCoroutine notifyShowFailCoroutine = new NotifyShowFailCoroutine(this.host, iKAdError, null);
        coroutineScope.getClass();
        kotlinx.coroutines.a.m(coroutineScope, mk2.e(), new com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner(notifyShowFailCoroutine, null), 2);
        // Failures are logged without recall_ad, unlike the recall listener.
        AdController.logEvent("show_failed", this.screen, new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
        this.host.postAction("loadAdFS", () -> showFailMessage(iKAdError));
    }

    @Override // com.dortalor.android.sdk.widgets.AdEventListener3
    public void onAdShowed() {
        // Flags are set before the coroutine starts, so it sees the shown state.
        this.host.shown = true;
        this.host.loading = false;
        AdController adController = this.host;
        wc2 coroutineScope = adController.scope;
        NotifyShowedCoroutine notifyShowedCoroutine = new NotifyShowedCoroutine(this.host, null);
        coroutineScope.getClass();
        kotlinx.coroutines.a.m(coroutineScope, mk2.e(), new com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner(notifyShowedCoroutine, null), 2);
        AdController.logEvent("showed", this.screen, new Pair[0]);
        this.host.postAction("loadAdFS", () -> showedMessage());
    }
}
