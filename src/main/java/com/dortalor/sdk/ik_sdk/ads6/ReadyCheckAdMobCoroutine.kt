/*
 * Asks AdLoadManager's AdMob loader whether an ad is ready, passing the blocking flag and 4.
 */
package com.dortalor.sdk.ik_sdk.ads6

import kotlinx.coroutines.CoroutineScope

class ReadyCheckAdMobCoroutine(private val isBlocking: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean = AdLoadManager.adMobLoader.value.checkReady(this.isBlocking, 4)
}
