/*
 * Records a load result in a shared flag and then releases a latch, so a thread blocked on the
 * latch can read whether the ad loaded.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncAdLoadListener implements AdLoadListener {
   public final AtomicBoolean ready;
   public final CountDownLatch latch;

   public SyncAdLoadListener(AtomicBoolean ready, CountDownLatch latch) {
      this.ready = ready;
      this.latch = latch;
   }

   @Override
   public void onAdLoadFail(IKAdError error) {
      this.ready.set(false);
      this.latch.countDown();
   }

   @Override
   public void onAdLoaded() {
      // The flag is written before the count-down, so it is visible to any thread returning from
      // await.
      this.ready.set(true);
      this.latch.countDown();
   }
}
