/*
 * Wraps one loaded ad so that a coroutine can pass it to the loader's handleLoadedAd.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class LoadedAdHandler(
    private val adLoader: NetworkAdLoader,
    private val loadedAd: IKSdkBaseLoadedAd
) {
    suspend fun run() {
        adLoader.handleLoadedAd(loadedAd)
    }
}
