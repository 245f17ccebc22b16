package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.data.remote.PurchaseData
import unnamed.h50
import unnamed.mp7
import unnamed.st6

/**
 * The response is typed as Any, and the caller shown only logs it.
 */
interface EventApi {
    @st6("api/v1/android-event")
    suspend fun sendEvent(@h50 data: PurchaseData): mp7<Any>
}
