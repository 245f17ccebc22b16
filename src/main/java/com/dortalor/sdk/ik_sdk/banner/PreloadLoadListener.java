/*
 * Lets a thread block until a preload finishes. Each outcome logs under the BannerController tag,
 * records success or failure in a shared AtomicBoolean and then counts down a shared
 * CountDownLatch.
 */
package com.dortalor.sdk.ik_sdk.banner;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;


public final class PreloadLoadListener implements AdLoadListener {
    public final AtomicBoolean loadedFlag;
    public final CountDownLatch latch;

    public PreloadLoadListener(AtomicBoolean loadedFlag, CountDownLatch latch) {
        this.loadedFlag = loadedFlag;
        this.latch = latch;
    }

    @Override
    public void onAdLoaded() {
        SdkLog.logSdk("BannerController", () -> loadedMessage());
        // The flag is set before countDown. Actions before countDown happen-before a successful
        // await returns, so a waiter reads the final value once await returns.
        loadedFlag.set(true);
        this.latch.countDown();
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError error) {
        SdkLog.logSdk("BannerController", () -> loadFailMessage(error));
        // Failure writes false explicitly, so a flag that was true earlier does not stay true.
        this.loadedFlag.set(false);
        this.latch.countDown();
    }

    public static final String loadedMessage() {
        return "preloadAd_ onAdLoaded";
    }

    public static final String loadFailMessage(IKAdError iKAdError) {
        return "preloadAd_ onAdLoadFail_ " + iKAdError;
    }
}
