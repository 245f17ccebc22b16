package com.dortalor.sdk.ik_sdk.nativead

import android.app.Activity
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import kotlinx.coroutines.CoroutineScope

/** The activity on screen, which the collapse popup is shown over (run on the main thread). */
internal class CurrentActivityLookup : suspend (CoroutineScope) -> Activity? {
    override suspend fun invoke(scope: CoroutineScope): Activity? = AdConfig.currentActivity()
}
