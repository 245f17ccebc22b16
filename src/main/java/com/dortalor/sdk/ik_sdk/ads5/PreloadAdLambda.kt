/*
 * Coroutine block that calls preload on the given AdPreloader when invoked in a scope.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.ads5.AdPreloader

class PreloadAdLambda(private val preloader: AdPreloader) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(params: CoroutineScope) {
        preloader.preload()
    }
}
