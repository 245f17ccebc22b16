package com.dortalor.sdk.ik_sdk.ads5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.AdAction

/**
 * Suspend block that runs reloadAd after an ad is shown.
 */
final class ShowedReloadLambda(
    val reloadAd: AdAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs in the coroutine the caller launches; the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        reloadAd.run()
    }
}
