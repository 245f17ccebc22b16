package com.dortalor.android.sdk.billing.listener

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Base of the listeners that wait for a product value (price) and are told of a billing error.
 */
interface IKBillingValueListenerBase {
    fun onError(error: IKBillingError)
}
