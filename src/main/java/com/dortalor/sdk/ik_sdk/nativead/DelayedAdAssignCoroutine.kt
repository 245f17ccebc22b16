/*
 * Releases the manager's current loaded ad, waits 500 ms, then stores the new one, so the swap
 * completes half a second after the release.
 */
package com.dortalor.sdk.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedAdAssignCoroutine(private val manager: AdController, private val loadedAd: IKSdkBaseLoadedAd) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.releaseAd(manager.loadedAd)
        delay(500L)
        manager.loadedAd = loadedAd
    }
}
