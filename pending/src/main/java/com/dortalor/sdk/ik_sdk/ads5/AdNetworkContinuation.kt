/*
 * Keeps the network and priority list of AdManager.processNetwork across a suspension. On
 * resumption it records the Result, sets label's sign bit and re-enters processNetwork with nulls
 * and 0, passing itself as the frame, so the saved fields carry the state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AdNetworkContinuation(impl: ContinuationImpl?) : ContinuationImpl(impl) {

    var network: AdNetwork? = null

    var adPriorities: ArrayList<SDKAdPriorityDto>? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(field: Result<Any?>): Any? {
        result = field
        label = label or Integer.MIN_VALUE
        return AdManager.processNetwork(null, null, 0, this)
    }
}
