package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.CoroutineScope
import unnamed.AdLoadingController

/** Tells the loading controller that the ad is now shown. */
internal class AdShowTask(private val task: AdLoadingController) {
    /**
     * Only the controller is updated here; no listener or callback is called.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        task.onAdShown()
    }
}
