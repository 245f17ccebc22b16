/*
 * Runs the given AdAction each time it is invoked, in whatever coroutine calls it.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.CoroutineScope
import unnamed.AdAction

internal class ShowAdLambda(private val action: AdAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.run()
    }
}
