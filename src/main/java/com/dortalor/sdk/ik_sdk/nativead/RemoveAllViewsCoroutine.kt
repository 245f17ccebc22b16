/*
 * Empties the manager's ad container; does nothing when the container is null.
 */
package com.dortalor.sdk.ik_sdk.nativead

import kotlinx.coroutines.CoroutineScope

internal class RemoveAllViewsCoroutine(private val manager: AdController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.container?.removeAllViews()
    }
}
