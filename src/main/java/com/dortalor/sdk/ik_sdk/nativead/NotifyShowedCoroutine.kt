/*
 * Tells the manager's listener that the ad was shown; does nothing when no listener is set.
 */
package com.dortalor.sdk.ik_sdk.nativead

import kotlinx.coroutines.CoroutineScope

internal class NotifyShowedCoroutine(private val manager: AdController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.listener?.onAdShowed()
    }
}
