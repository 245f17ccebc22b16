/*
 * Forwards show events from a backup banner to an optional delegate and logs under the
 * BannerController tag. Ready and show-fail log, call the delegate if present, then touch
 * BannerAdManager.retryCount and call AdLoaderBase.cancelJob with a null Job. Load-fail,
 * impression and click only forward. Only load-fail checks its arguments for null, so ready and
 * show-fail accept null values and pass them through.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import kotlinx.coroutines.Job;

public final class BannerListenerForwarder implements AdShowCallback {
    /**
     * May be null; in that case events are logged but go nowhere.
     */
    public final AdShowCallback delegate;

    public BannerListenerForwarder(AdShowCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd baseAd, String keyTag, String networkName) {
        SdkLog.logDebug("BannerController", () -> readyMessage());
        if (delegate != null) {
            delegate.onAdReady(baseAd, keyTag, networkName);
        }
        // Throws NullPointerException if retryCount is null. This runs after the delegate call, so
        // the delegate has already been notified by then.
        BannerAdManager.retryCount.getClass();
        AdLoaderBase.cancelJob((Job) null);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String keyTag, String networkName) {
        SdkLog.logDebug("BannerController", () -> showFailMessage(error));
        if (delegate != null) {
            delegate.onAdShowFail(error, keyTag, networkName);
        }
        BannerAdManager.retryCount.getClass();
        AdLoaderBase.cancelJob((Job) null);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String keyTag, String networkName) {
        // Unlike the other forwarding methods here, this one rejects null arguments with
        // NullPointerException even when there is no delegate.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(keyTag); java.util.Objects.requireNonNull(networkName);
        if (delegate != null) {
            delegate.onAdLoadFail(error, keyTag, networkName);
        }
    }

    @Override
    public final void onAdImpression(String keyTag, String networkName) {
        if (delegate != null) {
            delegate.onAdImpression(keyTag, networkName);
        }
    }

    // Log messages built lazily by the log lambdas.
    public static final String readyMessage() {
        return "showAdNetworkBackup_ onAdReady";
    }

    public static final String showFailMessage(IKAdError error) {
        return "showAdNetworkBackup_ onAdShowFail_ " + error;
    }

    @Override
    public final void onAdClick(String keyTag, String networkName) {
        if (delegate != null) {
            delegate.onAdClick(keyTag, networkName);
        }
    }
}
