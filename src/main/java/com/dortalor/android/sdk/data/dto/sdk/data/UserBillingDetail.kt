package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * A purchase the user holds: its order id and the date it ends.
 */
data class UserBillingDetail(
    var orderId: String? = null,
    var endDate: String? = null
)
