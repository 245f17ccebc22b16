/*
 * Turns an asynchronous load result into a flag plus a latch release, so a waiting thread can
 * block on the latch and then read whether the ad loaded.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchAdListener implements AdLoadListener {
   public final AtomicBoolean ready;
   public final CountDownLatch latch;

   public LatchAdListener(AtomicBoolean ready, CountDownLatch latch) {
      this.ready = ready;
      this.latch = latch;
   }

   @Override
   public void onAdLoadFail(IKAdError error) {
      // The flag is set before the count-down, so a thread released from await sees the final
      // value.
      this.ready.set(false);
      this.latch.countDown();
   }

   @Override
   public void onAdLoaded() {
      this.ready.set(true);
      this.latch.countDown();
   }
}
