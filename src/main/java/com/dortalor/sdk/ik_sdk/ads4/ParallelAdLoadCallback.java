package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Callback của từng ad đơn trong một loader khi chạy song song: đếm số đã hoàn thành,
 * đủ thì báo cáo kết quả tổng về {@link AdLoadListener} gốc.
 *
 * @param completedCount bộ đếm nguyên tử (dùng chung với các callback khác).
 * @param expectedCount số luồng tải song song cần hoàn thành.
 * @param loader loader đang chạy.
 * @param listener callback ngoài cùng của loader.
 * @param adUnit ad unit dto hiện tại.
 * @param scope coroutine scope để chạy post-processing (không chặn callback SDK).
 */
public final class ParallelAdLoadCallback implements AdLoadCallback {
    public final AtomicInteger completedCount;
    public final int expectedCount;
    public final AdLoadListener listener;
    public final NetworkAdLoader loader;
    public final CoroutineScope scope;
    public final IKAdUnitDto adUnit;

    @Override 
    public final void onLoadFailed(String placementId, IKAdError error) {
        // incrementAndGet gives each finishing callback a distinct count, so only the one that
        // reaches expectedCount sends the final result.
        if (this.completedCount.incrementAndGet() == this.expectedCount) {
            ArrayList list = this.loader.loadedAds;
            IKSdkBaseLoadedAd firstLoaded = null;
            int size = list.size();
            // Final report: if any entry in loadedAds holds an ad, the round succeeds even though
            // this unit failed. Otherwise this unit's error is passed on.
            for (int index = 0; index < size; index++) {
                IKSdkBaseLoadedAd next = (IKSdkBaseLoadedAd) list.get(index);
                if (next.getLoadedAd() != null) {
                    firstLoaded = next;
                    break;
                }
            }
            if (firstLoaded != null) {
                this.listener.onAdLoaded();
            } else {
                this.listener.onAdLoadFail(error);
            }
        } else {
            // Nếu một ad đứng trước ad unit này đã tải xong thì báo loaded sớm.
            ArrayList list2 = this.loader.loadedAds;
            int size = list2.size();
            // position stays -1 when this unit is not in loadedAds, and the loop below then runs
            // zero times.
            int position = -1;
            for (int cursor = 0; cursor < size; cursor++) {
                if (Intrinsics.areEqual(((IKSdkBaseLoadedAd) list2.get(cursor)).getUnitId(), this.adUnit.getAdUnitId())) {
                    position = cursor;
                    break;
                }
            }
            // Any earlier entry that already holds an ad triggers onAdLoaded before every unit has
            // finished. Earlier means it sits ahead of this unit in loadedAds.
            for (int index = 0; index < position; index++) {
                IKSdkBaseLoadedAd previous = CollectionsKt.getOrNull(this.loader.loadedAds, index);
                if ((previous != null ? previous.getLoadedAd() : null) != null) {
                    this.listener.onAdLoaded();
                    break;
                }
            }
        }
        // Logging runs after the listener has been told. A throwable from it is wrapped and
        // dropped, so it never escapes this callback.
        try {
            this.loader.log("FP Fail p=" + this.adUnit.getAdPriority() + "," + error);
        } catch (Throwable throwable) {
            new Result.Failure(throwable);
        }
    }

    @Override 
    public final void onLoadSucceeded(String placementId, final IKSdkBaseLoadedAd loadedAd) {
        // Post-processing of the loaded ad is launched on the IO dispatcher and not awaited, so
        // this callback returns at once.
        CoroutineScope coroutineScope = this.scope;
        ParallelLoadedRunner runner = new ParallelLoadedRunner(this.loader, loadedAd, null);
        AdCoroutineRunner.launch(coroutineScope, Dispatchers.getIO(), runner);
        this.loader.log("FP Loaded p=" + this.adUnit.getAdPriority());
        // The last unit to finish reports loaded outright, because this unit itself just loaded.
        if (this.completedCount.incrementAndGet() == this.expectedCount) {
            this.listener.onAdLoaded();
            return;
        }
        // Same early check as the failure path: report loaded if a unit ahead of this one in
        // loadedAds already has an ad.
        ArrayList list = this.loader.loadedAds;
        int size = list.size();
        int position = -1;
        for (int cursor = 0; cursor < size; cursor++) {
            if (Intrinsics.areEqual(((IKSdkBaseLoadedAd) list.get(cursor)).getUnitId(), this.adUnit.getAdUnitId())) {
                position = cursor;
                break;
            }
        }
        for (int index = 0; index < position; index++) {
            IKSdkBaseLoadedAd previous = CollectionsKt.getOrNull(this.loader.loadedAds, index);
            if ((previous != null ? previous.getLoadedAd() : null) != null) {
                this.listener.onAdLoaded();
                return;
            }
        }
    }

    public ParallelAdLoadCallback(AtomicInteger atomicInteger, int expected, NetworkAdLoader networkAdLoader, AdLoadListener adLoadListener, IKAdUnitDto iKAdUnitDto, CoroutineScope coroutineScope) {
        this.completedCount = atomicInteger;
        this.expectedCount = expected;
        this.loader = networkAdLoader;
        this.listener = adLoadListener;
        this.adUnit = iKAdUnitDto;
        this.scope = coroutineScope;
    }
}
