/*
 * Runs a suspending block, returning its result, or null if it throws.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope

internal suspend fun <T> CoroutineScope.safeInvokeBlock(block: suspend () -> T): T? =
            runCatching { block.invoke() }.getOrNull()
