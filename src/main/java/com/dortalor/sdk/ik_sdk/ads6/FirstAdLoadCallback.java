/*
 * Tallies the outcome of one first-ad load and wakes a suspended coroutine. A success adds one to
 * the valid counter and a failure adds one to the failed counter, and either result resumes the
 * continuation with Unit. The counters are AtomicIntegers, so the tallies stay correct if the same
 * counters are handed to callbacks that fire on different threads.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Counts loaded and failed first ads and resumes the waiting continuation.
 */
public final class FirstAdLoadCallback implements AdLoadListener {
    public final AtomicInteger $failedCount;
    public final CancellableContinuation $loadFirstAdContinuation;
    public final IKAdapterDto $sortedDto;
    public final AtomicInteger $validAdCount;

    public FirstAdLoadCallback(AtomicInteger atomicInteger, CancellableContinuation cancellableContinuation, IKAdapterDto iKAdapterDto, AtomicInteger atomicInteger2) {
        this.$validAdCount = atomicInteger;
        this.$loadFirstAdContinuation = cancellableContinuation;
        this.$sortedDto = iKAdapterDto;
        this.$failedCount = atomicInteger2;
    }

    @Override
    public void onAdLoaded() {
        AdLoadManager.log("loadFirstAds", new LoadedAdLogMessage(this.$sortedDto));
        // The count goes up before the resume, so code that continues after the wake-up already
        // sees this success counted.
        this.$validAdCount.incrementAndGet();
        // resume only while the continuation is still active
        if (this.$loadFirstAdContinuation.isActive()) {
            // Once the waiter has been resumed or cancelled, the continuation is no longer active,
            // so later results only change the counters.
            this.$loadFirstAdContinuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        AdLoadManager.log("loadFirstAds", () -> "loadFirstAdInner process " + this.$sortedDto.getAdNetwork() + " onAdLoadFail " + error);
        // A failure is counted before resuming, for the same reason as in onAdLoaded, and it wakes
        // the waiter just as a success does.
        this.$failedCount.incrementAndGet();
        // resume only while the continuation is still active
        if (this.$loadFirstAdContinuation.isActive()) {
            this.$loadFirstAdContinuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
