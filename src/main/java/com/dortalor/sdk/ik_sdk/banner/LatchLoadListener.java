/*
 * Lets a thread block on an ad load. Either callback records the outcome in the shared
 * AtomicBoolean and then counts the shared CountDownLatch down. Setting the flag before countDown
 * means a waiter returning from await sees the result.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchLoadListener implements AdLoadListener {
    public final AtomicBoolean loaded;
    public final CountDownLatch latch;

    public LatchLoadListener(AtomicBoolean loaded, CountDownLatch latch) {
        this.loaded = loaded;
        this.latch = latch;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        loaded.set(false);
        latch.countDown();
    }

    @Override
    public final void onAdLoaded() {
        loaded.set(true);
        latch.countDown();
    }
}
