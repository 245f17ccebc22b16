package com.dortalor.android.sdk.billing.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Body of the purchase event that PurchaseDataSender posts to the SDK backend.
 */
data class PurchaseData(
    @SerializedName("package_name") val packageName: String?,
    @SerializedName("app_key") val appKey: String?,
    @SerializedName("advertising_id") val advertisingId: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("event_name") val eventName: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("purchase_token") val purchaseToken: String?,
    @SerializedName("extra") val extra: String?,
)
