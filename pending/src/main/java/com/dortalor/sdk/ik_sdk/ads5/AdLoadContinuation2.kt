/*
 * Holds the saved state for resuming AdController.continueLoad: the resume result, the label, and
 * fields for an activity, ad unit id, error and listener. On resumption it records the incoming
 * result, flags the label and calls continueLoad again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import kotlin.coroutines.jvm.internal.ContinuationImpl

final class AdLoadContinuation2(
    owner: AdController,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var activity: Activity? = null
    var adUnitId: String? = null
    var error: IKAdError? = null
    var listener: AdEventCallback? = null
    var label: Int = 0

    var result: Result<Any?> = Result.success(null)

    val owner: AdController = owner

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags this call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        // Null is passed for the four leading arguments, so the result and label reach
        // continueLoad through this object.
        return owner.continueLoad(
            null,
            null,
            null,
            null,
            this
        )
    }
}
