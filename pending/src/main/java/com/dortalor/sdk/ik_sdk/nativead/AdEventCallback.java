package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.utils.SafeCoroutineBlock;

import kotlin.Pair;

import com.dortalor.android.sdk.widgets.AdEventListener3;
import unnamed.ls7;
import unnamed.mk2;
import unnamed.r7a;
import unnamed.wc2;
import unnamed.x7a;

/**
 * sdkAdListener callback object.
 */
public final class AdEventCallback implements AdEventListener3 {

    public final AdController adManager;
    public final String       placement;

    public AdEventCallback(AdController adManager, String placement) {
        this.adManager = adManager;
        this.placement = placement;
    }

    // Log message suppliers for the callbacks below.
    public static final String showFailMessage(IKAdError error) {
        return ls7.q("showFail: ", error);
    }

    public static final String showedMessage() {
        return "showed";
    }

    @Override public final void onAdClick() {
        AdController adManager = this.adManager;
        wc2 scope = adManager.scope;
        ClickHandlerJob job = new ClickHandlerJob(adManager, null);
        // Click work is launched in the controller's scope inside SafeCoroutineBlock. The log line
        // runs right after the launch, not after the job finishes.
        kotlinx.coroutines.a.m(scope, mk2.e(), new SafeCoroutineBlock(job, null), 2);
        this.adManager.log("loadAdFS", new x7a(8));
    }

    @Override public final void onAdShowFail(IKAdError error) {
        AdController adManager = this.adManager;
        // keepShowedState preserves an earlier showed flag through a failed show, while isShowing
        // is always cleared.
        if (!adManager.keepShowedState) adManager.isAdShowed = false;
        adManager.isShowing = false;

        AdController adManager2 = this.adManager;
        wc2 scope = adManager2.scope;
        ShowFailJob2 job = new ShowFailJob2(adManager2, error, null);
        kotlinx.coroutines.a.m(scope, mk2.e(), new SafeCoroutineBlock(job, null), 2);

        // The error code is sent as a string, and the message is passed unchanged.
        AdController.trackEvent("show_failed", placement, new Pair<>("error_code", String.valueOf(error.getCode())), new Pair<>("message", error.getMessage()));
        this.adManager.log("loadAdFS", new r7a(error, 7));
    }

    @Override public final void onAdShowed() {
        AdController adManager = this.adManager;
        // Set unconditionally, unlike the failure path, which respects keepShowedState.
        adManager.isAdShowed = true;
        adManager.isShowing = false;

        AdController adManager2 = this.adManager;
        wc2 scope = adManager2.scope;
        ShowedJob2 job = new ShowedJob2(adManager2, null);
        kotlinx.coroutines.a.m(scope, mk2.e(), new SafeCoroutineBlock(job, null), 2);

        AdController.trackEvent("showed", placement);
        this.adManager.log("loadAdFS", new x7a(6));
    }

    public static final String clickMessage() {
        return "onAdClick";
    }
}
