/*
 * Reports the outcome of a backup ad load to the listener held in a shared reference. It then
 * clears the loader's loading flag and empties that reference, so a listener stored there is
 * notified at most once through this path.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

internal class BackupAdListener(
    private val adLoader: NetworkAdLoader,
    private val loadCallbackRef: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope
) : AdLoadCallback {
    override fun onLoadSucceeded(placement: String, ad: IKSdkBaseLoadedAd) {
        adLoader.log("loadBackupAd onAdLoaded")
        loadCallbackRef.element?.onAdLoaded()
        // The loaded ad is handed to the loader on the IO dispatcher without waiting, so
        // onAdLoaded fires before that handling finishes.
        scope.launch(
            Dispatchers.IO,
            block = AdCoroutineRunner({ LoadedAdHandler(adLoader, ad).run() })
        )
        adLoader.setLoading(false)
        loadCallbackRef.element = null
    }

    override fun onLoadFailed(placement: String, error: IKAdError) {
        adLoader.logError("loadBackupAd onAdFailedToLoad $error")
        loadCallbackRef.element?.onAdLoadFail(error)
        adLoader.setLoading(false)
        loadCallbackRef.element = null
    }
}
