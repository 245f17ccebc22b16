/*
 * Delivers one stored billing error code to a callback's onError whenever run is called.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class BillingErrorDispatch(
    private val listener: BillingCallback2,
    private val errorCode: IKSdkBillingErrorCode
) {
    suspend fun run() {
        listener.onError(errorCode)
    }
}
