/*
 * Reports connectivity: a cached true returns at once, and otherwise a NetworkTypeLoader refresh
 * is launched in the given scope without waiting for it.
 */
package com.dortalor.sdk.ik_sdk.startup2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NetworkStateCheck {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        if (AdConfig.networkConnected) return true
        scope.launch {
            NetworkTypeLoader().invoke()
        }
        return AdConfig.networkConnected
    }
}
