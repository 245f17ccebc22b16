/*
 * Coroutine block that calls clear on the given AdPreloader when invoked in a scope.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.ads5.AdPreloader

class ClearAdLambda(private val preloader: AdPreloader) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        preloader.clear()
    }
}
