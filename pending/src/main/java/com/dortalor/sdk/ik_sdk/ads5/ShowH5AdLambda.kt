/*
 * Runs ShowH5Block on the holder's h5View inside a nested coroutineScope and suspends until it
 * completes. A null h5View makes the call do nothing.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.h5.ShowH5Block
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.InterAdManager

class ShowH5AdLambda(
    private val holder: InterAdManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        holder.h5View?.let { coroutineScope(ShowH5Block(it)) }
    }
}
