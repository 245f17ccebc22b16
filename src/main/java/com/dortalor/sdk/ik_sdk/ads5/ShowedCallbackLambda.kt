/*
 * Calls onAdsShowed on the listener when invoked; a null listener makes the call a no-op.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.CoroutineScope
import unnamed.AdsListener

internal class ShowedCallbackLambda(private val listener: AdsListener?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsShowed()
    }
}
