/*
 * Suspending callable that reports its stored load error to the dispatcher's onAdLoadFail when
 * invoked.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdLoadFailLambda(
    private val handler: AdLoadCompletionDispatcher,
    private val error: IKAdError
) {
    suspend operator fun invoke() {
        handler.onAdLoadFail(error)
    }
}
