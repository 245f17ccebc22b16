// On every start: loads the resume (app-open) ad when none is loaded or loading, so a later return can show it.
package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.sdk.ik_sdk.ads6.AdLoadManager
import com.dortalor.sdk.ik_sdk.ads6.NoOpLoadListenerG
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class InitialStartBlock(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!AdLoadManager.isLoading() && !AdLoadManager.isAdAvailable()) AdLoadManager.loadAdByType("resume", NoOpLoadListenerG())
    }
}
