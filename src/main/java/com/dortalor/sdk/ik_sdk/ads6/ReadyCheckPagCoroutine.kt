/*
 * Asks the Pag app-open loader whether an ad is ready, giving false while none is set.
 */
package com.dortalor.sdk.ik_sdk.ads6

import kotlinx.coroutines.CoroutineScope

class ReadyCheckPagCoroutine(private val isBlocking: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean = AdLoadManager.pagAppOpenLoader.value?.checkReady(this.isBlocking, 4) ?: false
}
