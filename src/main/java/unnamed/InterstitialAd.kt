package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A custom interstitial load's result, awaited by the interstitial screen: true once loaded, false once it failed. */
class InterstitialAd {
    @JvmField val result = CompletableDeferred<Boolean>()

    suspend fun awaitResult(): Any = result.await()
}
