// On the app's stop: the resume ad is no longer on screen.
package com.dortalor.sdk.ik_sdk.startup2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StopBlock(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SdkLog.logSdk("IKLifecycle") { "onStop resumeAdShowing=${AdConfig.resumeAdShowing}" }
    }
}
