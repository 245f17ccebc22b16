/*
 * Calls onAdsShowTimeout on the listener when invoked; with a null listener the invocation does
 * nothing.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.CoroutineScope
import unnamed.AdsListener

internal class ShowTimeoutCallbackLambda(private val listener: AdsListener?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsShowTimeout()
    }
}
