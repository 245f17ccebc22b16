package com.dortalor.sdk.ik_sdk.startup2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.ViewAction

// Runs every action concurrently and waits for all results.
internal suspend fun CoroutineScope.awaitAllActions(
    actions: Array<ViewAction>,
): List<Any> {
    // Results keep the order of actions. An empty array gives an empty list, and awaitAll throws
    // once any action fails.
    return actions.map { action ->
        async { ViewActionRunner(action) }
    }.awaitAll()
}
