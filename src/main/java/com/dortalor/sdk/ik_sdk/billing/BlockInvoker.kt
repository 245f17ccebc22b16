/*
 * Wraps a plain callback so a suspending caller can run it.
 */
package com.dortalor.sdk.ik_sdk.billing

internal class BlockInvoker(
    private val block: () -> Unit
) {

    suspend fun run() {
        block.invoke()
    }
}
