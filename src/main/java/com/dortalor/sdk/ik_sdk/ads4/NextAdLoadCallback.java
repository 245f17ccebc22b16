package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlin.Result;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Callback của một lần gọi `loadNext`: chuyển kết quả tải về {@link BooleanLoadListener}.
 *
 * @param fallbackListener listener nhận kết quả.
 * @param loader loader đang chạy.
 * @param adUnit ad unit dto hiện tại.
 * @param scope coroutine scope để chạy post-processing (không chặn callback SDK).
 */
public final class NextAdLoadCallback implements AdLoadCallback {
    public final BooleanLoadListener fallbackListener;
    public final NetworkAdLoader loader;
    public final IKAdUnitDto adUnit;
    public final CoroutineScope scope;

    public NextAdLoadCallback(BooleanLoadListener fallbackListener, NetworkAdLoader loader, IKAdUnitDto adUnit, CoroutineScope scope) {
        this.fallbackListener = fallbackListener;
        this.loader = loader;
        this.adUnit = adUnit;
        this.scope = scope;
    }

    @Override
    public final void onLoadFailed(String unitId, final IKAdError error) {
        // A throwable from logging is wrapped and dropped, so the failure below is still
        // forwarded.
        try {
            this.loader.log("loadNext fail p=" + this.adUnit.getAdPriority() + "," + error);
        } catch (Throwable throwable) {
            new Result.Failure(throwable);
        }
        // Routed through BooleanLoadListener, so READY_CURRENT_AD still resumes true and any other
        // error resumes false.
        this.fallbackListener.onAdLoadFail(error);
    }

    @Override 
    public final void onLoadSucceeded(String unitId, final IKSdkBaseLoadedAd loadedAd) {
        // Post-processing runs on the IO dispatcher and is not awaited before the result is
        // resumed.
        CoroutineScope coroutineScope = this.scope;
        NextLoadedRunner runner = new NextLoadedRunner(this.loader, loadedAd, null);
        AdCoroutineRunner.launch(coroutineScope, Dispatchers.getIO(), runner);
        this.loader.log("loadNext loaded p=" + this.adUnit.getAdPriority());
        // Resumes the continuation directly with true. This gives the same value as
        // fallbackListener.onAdLoaded.
        this.fallbackListener.callback.resumeWith(Boolean.TRUE);
    }
}
