/*
 * Clears the manager's pending-show flag, calling clearPendingShow only when the flag is currently
 * set.
 */
package com.dortalor.sdk.ik_sdk.nativead

import kotlinx.coroutines.CoroutineScope

internal class ClearPendingShowCoroutine(private val manager: AdController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (manager.pendingShow) {
            manager.clearPendingShow()
        }
    }
}
