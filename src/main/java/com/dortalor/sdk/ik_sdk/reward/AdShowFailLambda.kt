/*
 * Suspending callable that dismisses the dialog first, then reports the stored show error to the
 * rewarded listener.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import android.app.Dialog

class AdShowFailLambda(
    private val handler: Dialog,
    private val listener: RewardedAdListener,
    private val error: IKAdError
) {
    suspend operator fun invoke() {
        handler.dismiss()
        listener.onAdsShowFail(error)
    }
}
