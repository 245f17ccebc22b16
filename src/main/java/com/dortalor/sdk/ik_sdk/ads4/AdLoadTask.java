/*
 * Tracks one load attempt of one ad unit and turns its first outcome into a single listener
 * callback plus one analytics event. The AtomicBoolean gate is shared by reportLoaded and
 * reportFailed, so whichever runs first wins and any later report of either kind only sets
 * resultReported. Units whose timeout is at least 5000 ms get their own job and a main-dispatcher
 * scope. onTimeout uses that scope to launch a LoadTimeoutWatcher, and a success or a non-timeout
 * failure cancels both.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Một lần tải một ad unit. Mỗi task báo cáo loaded/failed đúng một lần ({@link #finished})
 * và ghi sự kiện analytics tương ứng.
 *
 * @param placementId id placement truyền lại cho callback.
 * @param adUnit ad unit dto yêu cầu.
 * @param listener callback của task.
 */
public final class AdLoadTask {
    public final IKAdUnitDto adUnit;
    public final AdLoadCallback listener;
    public final String placementKey;
    /**
     * Flips from false to true once; the compareAndSet in both report methods lets only the first
     * caller notify the listener and log.
     */
    public final AtomicBoolean finished;
    public final long startTime;
    public final long timeoutMillis;
    public CompletableJob timeoutJob;
    public CoroutineScope scope;
    public AdLoadCallback fallbackListener;
    public boolean failed;
    public boolean loaded;
    /**
     * Set on every report call, even one the finished gate rejects.
     */
    public boolean resultReported;
    public boolean timedOut;

    /**
     * Với timeout của ad unit từ 5000ms trở lên, tạo job và scope riêng trên main dispatcher.
     */
    public AdLoadTask(String placementId, IKAdUnitDto adUnit, AdLoadCallback listener) {
        this.placementKey = placementId;
        this.adUnit = adUnit;
        this.listener = listener;
        this.startTime = System.currentTimeMillis();
        // A missing timeout becomes 0, which is below the 5000 ms threshold, so such a task gets
        // no job, no scope and no fallback listener.
        Long timeOut = adUnit.getTimeOut();
        this.timeoutMillis = timeOut != null ? timeOut.longValue() : 0L;
        this.finished = new AtomicBoolean(false);
        long timeout = this.timeoutMillis;
        // Example: a timeout of 4000 leaves scope null, so onTimeout does nothing. A timeout of
        // 5000 builds a job and a scope on Dispatchers.Main bound to it, so cancelling either one
        // stops any watcher launched there.
        if (timeout >= 5000) {
            CompletableJob job = JobKt.Job(null);
            this.timeoutJob = job;
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
            this.fallbackListener = listener;
        }
    }

    public final void reportLoaded(NetworkAdLoader loader, CoroutineScope launchScope, final IKSdkBaseLoadedAd ad, final String message, IKAdSizeDto adSize) {
        this.resultReported = true;
        if (this.finished.compareAndSet(false, true)) {
            if (this.loaded) {
                return;
            }
            String adUnitId = this.adUnit.getAdUnitId();
            // The unit id is trimmed for the analytics event, and a null id is logged as an empty
            // string.
            if (adUnitId == null || (adUnitId = StringsKt.trim((CharSequence) adUnitId).toString()) == null) {
                adUnitId = "";
            }
            // The size is attached only when both the size and the ad are present.
            if (adSize != null && ad != null) {
                ad.setAdSizeDto(adSize);
            }
            this.fallbackListener = null;
            // When timedOut is set, the listener is not called; the ad is handed with the loader
            // to LoadedAdReporter on the IO dispatcher of the caller's scope instead.
            if (this.timedOut) {
                LoadedAdReporter reporter = new LoadedAdReporter(loader, ad, null);
                AdCoroutineRunner.launch(launchScope, Dispatchers.getIO(), reporter);
            } else {
                this.listener.onLoadSucceeded(this.placementKey, ad);
            }
            Pair[] pairArr = {new Pair("script_name", message), new Pair("is_time_out", String.valueOf(this.timedOut))};
            long start = this.startTime;
            Integer adPriority = this.adUnit.getAdPriority();
            // A null ad priority is logged as 0, and the loaded event carries the script name and
            // the timeout flag as strings.
            com.dortalor.sdk.ik_sdk.analytics.AdEventTracker.logAdLoad(start, adPriority != null ? adPriority.intValue() : 0, loader.getTrackingName(), adUnitId, loader.placementKey, "loaded", "", pairArr);
            this.loaded = true;
            // Cancelling after logging stops any pending timeout watcher for this task; both
            // references are null when the timeout is under 5000 ms.
            CompletableJob adLogger = this.timeoutJob;
            if (adLogger != null) {
                adLogger.cancel(null);
            }
            CoroutineScope ownScope = this.scope;
            if (ownScope != null) {
                CoroutineScopeKt.cancel(ownScope, null);
            }
        }
    }

    public final void reportFailed(NetworkAdLoader loader, IKAdError error, final String message) {
        this.resultReported = true;
        if (this.finished.compareAndSet(false, true) && !this.failed) {
            String adUnitId = this.adUnit.getAdUnitId();
            if (adUnitId == null || (adUnitId = StringsKt.trim((CharSequence) adUnitId).toString()) == null) {
                adUnitId = "";
            }
            // A LOADING_AD_TIMEOUT error, matched with equals against a freshly built IKAdError,
            // leaves the job and scope running; any other error cancels them before the listener
            // is told.
            if (!error.equals(new IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT))) {
                CompletableJob adLogger = this.timeoutJob;
                if (adLogger != null) {
                    adLogger.cancel(null);
                }
                CoroutineScope ownScope = this.scope;
                if (ownScope != null) {
                    CoroutineScopeKt.cancel(ownScope, null);
                }
            }
            // Unlike reportLoaded, this path calls the listener even when timedOut is set.
            this.listener.onLoadFailed(this.placementKey, error);
            // The load_failed event adds the error message and numeric code to the script name and
            // timeout flag.
            Pair[] pairArr = new Pair[4];
            String message2 = error.getMessage();
            String string = String.valueOf(error.getCode());
            pairArr[0] = new Pair("message", message2);
            pairArr[1] = new Pair("error_code", string);
            pairArr[2] = new Pair("script_name", message);
            pairArr[3] = new Pair("is_time_out", String.valueOf(this.timedOut));
            long start = this.startTime;
            Integer adPriority = this.adUnit.getAdPriority();
            com.dortalor.sdk.ik_sdk.analytics.AdEventTracker.logAdLoad(start, adPriority != null ? adPriority.intValue() : 0, loader.getTrackingName(), adUnitId, loader.placementKey, "load_failed", "", pairArr);
            this.failed = true;
        }
    }

    /**
     * Khởi chạy {@link LoadTimeoutWatcher} trên scope riêng của task, nếu có.
     */
    public final void onTimeout(final NetworkAdLoader loader, String message) {
        CoroutineScope timeoutScope = this.scope;
        if (timeoutScope != null) {
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            LoadTimeoutWatcher watcher = new LoadTimeoutWatcher(this);
            // In a context sum the right-hand element replaces one with the same key, so
            // Dispatchers.Main overrides IO here and the watcher runs on the main dispatcher.
            AdCoroutineRunner.launch(timeoutScope, Dispatchers.getIO().plus(mainDispatcher), watcher);
        }
    }
}
