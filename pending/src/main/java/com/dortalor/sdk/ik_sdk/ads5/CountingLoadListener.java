/*
 * Turns an ad network's load result into the resumption of a waiting continuation, while counting
 * outcomes that leave an ad usable. Each callback logs under "loadAdLabel" through AdManager. It
 * then adds to the shared counter on success or on the READY_CURRENT_AD error, and resumes the
 * continuation with Unit if it is still incomplete. The counter is shared by reference, so
 * listeners built with the same AtomicInteger add into one total.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdContinuation;
import unnamed.IncompleteState;
import unnamed.Unit;

public final class CountingLoadListener implements AdLoadListener {
    /**
     * Owned by the caller and shared; incremented atomically so callbacks on different threads do
     * not lose counts.
     */
    public final AtomicInteger readyCount;
    public final AdContinuation continuation;
    public final String placement;
    public final IKAdapterDto adapter;

    public CountingLoadListener(
        AtomicInteger atomicInteger,
        AdContinuation adContinuation,
        String str,
        IKAdapterDto iKAdapterDto
    ) {
        this.readyCount = atomicInteger;
        this.continuation = adContinuation;
        this.placement = str;
        this.adapter = iKAdapterDto;
    }

    @Override
    public final void onAdLoadFail(final IKAdError e) {
        e.getClass();
        AdManager instance = AdManager.instance;
        LoadFailLogMessage message = new LoadFailLogMessage(this.placement, this.adapter, e);
        instance.getClass();
        AdManager.logDebug("loadAdLabel", message);
        // An error whose code equals READY_CURRENT_AD still counts as ready, so it is tallied like
        // a success.
        if (e.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            this.readyCount.incrementAndGet();
        }
        AdContinuation continuation = this.continuation;
        continuation.getClass();
        // resume only while the continuation is still pending
        if (AdContinuation.stateUpdater.get(continuation) instanceof IncompleteState) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdManager instance = AdManager.instance;
        LoadSuccessLogMessage message = new LoadSuccessLogMessage(this.placement, this.adapter);
        instance.getClass();
        AdManager.logDebug("loadAdLabel", message);
        // Success always adds one before resuming, so the count is already raised when the
        // continuation is resumed.
        this.readyCount.incrementAndGet();
        AdContinuation continuation = this.continuation;
        continuation.getClass();
        if (AdContinuation.stateUpdater.get(continuation) instanceof IncompleteState) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
