/*
 * Reacts to the outcome of a backup ad load for one placement and ad unit. On success the loaded
 * ad goes straight to the controller's showLoadedAd with the stored listener, placement and ad
 * unit id. On failure the error and the same values are packed into a BackupLoadCoroutine, wrapped
 * in an AdCoroutineRunner and handed to the call below with the stored scope and
 * ResourceUtils.ioDispatcher(). The provider name is ignored in both paths.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.listener.BackupResultListener;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import unnamed.CoroutineScope;
import unnamed.ResourceUtils;

public final class BackupAdCallback implements BackupResultListener {
    public final ScreenMetrics controller;
    public final CoroutineScope scope;
    public final AdShowCallback listener;
    public final String placement;
    public final String adUnitId;

    public BackupAdCallback(ScreenMetrics controller, CoroutineScope scope,
                            AdShowCallback listener, String placement, String adUnitId) {
        this.controller = controller;
        this.scope = scope;
        this.listener = listener;
        this.placement = placement;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdLoadFail(String provider, IKAdError error) {
        ScreenMetrics controller = this.controller;
        CoroutineScope scope = this.scope;
        AdShowCallback listener = this.listener;
        String placement = this.placement;
        String adUnitId = this.adUnitId;
        // Throws NullPointerException here if controller is null, before anything is handed off.
        controller.getClass();
        kotlinx.coroutines.a.m(scope, ResourceUtils.ioDispatcher(),
                new AdCoroutineRunner(new BackupLoadCoroutine(controller, adUnitId, placement, listener, error, null), null), 2);
    }

    @Override
    public final void onAdReady(String provider, IKSdkBaseLoadedAd baseAd) {
        controller.showLoadedAd(baseAd, listener, placement, adUnitId);
    }
}
