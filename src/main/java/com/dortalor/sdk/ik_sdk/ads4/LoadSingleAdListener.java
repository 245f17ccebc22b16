/*
 * Adapts per-ad-unit load callbacks from a network loader into a LoadCallbackAdapter, logging each
 * outcome through the NetworkAdLoader. A success launches a LoadedAdHolder on the IO dispatcher in
 * the given scope and then signals onAdLoaded on the adapter's inner listener. A failure with code
 * READY_CURRENT_AD is reported the same way as a load. Any other failure goes to the adapter's
 * onLoadFailed.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class LoadSingleAdListener implements AdLoadCallback {
    /**
     * Despite its name, this is the NetworkAdLoader; it is used here for logging and is also
     * handed to each LoadedAdHolder.
     */
    public final NetworkAdLoader _logger;
    public final LoadCallbackAdapter listener;
    public final CoroutineScope scope;
    
    public LoadSingleAdListener(NetworkAdLoader adLoader, LoadCallbackAdapter loadCallbackAdapter, CoroutineScope coroutineScope) {
        this._logger = adLoader;
        this.listener = loadCallbackAdapter;
        this.scope = coroutineScope;
    }

    @Override
    public final void onLoadFailed(String adUnitId, IKAdError error) {
        this._logger.logError("loadSingleAd onAdFailedToLoad " + error);
        int code = error.getCode();
        IKSdkErrorCode errorCode = IKSdkErrorCode.READY_CURRENT_AD;
        LoadCallbackAdapter loadCallbackAdapter = this.listener;
        // READY_CURRENT_AD means an ad is already available, so the adapter's failure path is
        // skipped and a load is reported instead.
        if (code == errorCode.getCode()) {
            loadCallbackAdapter.listener.onAdLoaded();
        } else {
            loadCallbackAdapter.onLoadFailed(adUnitId, error);
        }
    }

    @Override
    public final void onLoadSucceeded(String adUnitId, IKSdkBaseLoadedAd baseAd) {
        this._logger.logDebug("loadSingleAd onAdLoaded");
        CoroutineScope coroutineScope = this.scope;
        LoadedAdHolder loadedAdHolder = new LoadedAdHolder(this._logger, baseAd, null);
        // The launched work is not awaited. onAdLoaded below is signalled right after the launch,
        // possibly before the LoadedAdHolder work has run.
        AdCoroutineRunner.launch(coroutineScope, Dispatchers.getIO(), loadedAdHolder);
        this.listener.listener.onAdLoaded();
    }
}
