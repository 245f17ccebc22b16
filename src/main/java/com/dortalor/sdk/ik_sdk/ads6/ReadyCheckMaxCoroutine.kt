/*
 * Asks the Max loader whether an ad is ready, giving false while no loader is set.
 */
package com.dortalor.sdk.ik_sdk.ads6

import kotlinx.coroutines.CoroutineScope

class ReadyCheckMaxCoroutine(private val isBlocking: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean = AdLoadManager.maxLoader.value?.checkReady(this.isBlocking, 4) ?: false
}
