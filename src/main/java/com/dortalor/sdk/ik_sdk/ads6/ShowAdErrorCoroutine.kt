/*
 * Holds the activity, placement, error and callback of one failed show, so they can later reach
 * AdLoadManager.showAdError through one suspend invoke.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards a show error to AdLoadManager.
 */
class ShowAdErrorCoroutine(
    private val activity: Activity,
    private val placementId: String,
    private val error: IKAdError,
    private val showHelper: AdShowCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        AdLoadManager.showAdError(this.activity, this.placementId, this.error, this.showHelper)
    }
}
