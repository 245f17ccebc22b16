package com.dortalor.sdk.ik_sdk.ads6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Starts the four reload jobs in parallel and awaits them in order;
 * returns true as soon as one of them returns true, else false.
 */
class AwaitAllAdsLambda(private val forceReload: Boolean) {
    suspend fun CoroutineScope.awaitAllAds(): Boolean {
        val adsDeferred = async { ReadyCheckAdMobCoroutine(forceReload)(this) }
        val interstitialDeferred = async { AdLoadManager.adManagerLoader.value.checkReady(forceReload, 4) }
        val nativeDeferred = async { ReadyCheckMaxCoroutine(forceReload)(this) }
        val rewardDeferred = async { ReadyCheckPagCoroutine(forceReload)(this) }
        // All four jobs start before the first await. Returning early does not cancel the
        // remaining jobs; they keep running in this scope.
        if (adsDeferred.await()) return true
        if (interstitialDeferred.await()) return true
        if (nativeDeferred.await()) return true
        return rewardDeferred.await()
    }
}
