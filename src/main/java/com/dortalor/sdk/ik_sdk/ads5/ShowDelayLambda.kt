/*
 * Suspends for 1000 ms. ShowAdCoroutine joins this job before it returns.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowDelayLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(par1: CoroutineScope) {
        delay(1000L)
    }
}
