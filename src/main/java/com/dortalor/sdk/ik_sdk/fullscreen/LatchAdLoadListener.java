/*
 * Turns a load result into a flag plus a latch release, so a thread can block on the latch and
 * then read whether the load succeeded.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchAdLoadListener implements AdLoadListener {

    public final AtomicBoolean loaded;
    public final CountDownLatch latch;

    public LatchAdLoadListener(AtomicBoolean loaded, CountDownLatch latch) {
        this.loaded = loaded;
        this.latch = latch;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        this.loaded.set(false);
        // The flag is set before countDown. CountDownLatch makes actions before countDown visible
        // after await returns, so the waiter sees the flag.
        this.latch.countDown();
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
        this.loaded.set(true);
        this.latch.countDown();
    }
}
