package com.dortalor.sdk.ik_sdk.nativead

import kotlinx.coroutines.CoroutineScope

/**
 * Passes a click to the listener. Does nothing when no listener is set.
 */
internal class NotifyClickCoroutine(private val manager: AdController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.listener?.onAdClick()
    }
}
