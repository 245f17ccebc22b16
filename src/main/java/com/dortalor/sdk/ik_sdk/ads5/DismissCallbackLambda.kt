/*
 * Calls onAdsDismiss on the listener when invoked; a null listener makes this a no-op.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.CoroutineScope
import unnamed.AdsListener

internal class DismissCallbackLambda(private val listener: AdsListener?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsDismiss()
    }
}
