/*
 * Holds one billing purchase: the raw JSON response, its signature, the product type and a
 * PurchaseData parsed from that JSON. The three-argument constructor stores the fields and then
 * parses them into purchaseData. Instances pass through a Parcel field by field in a fixed order,
 * with an int flag marking whether purchaseData is present. The Parcel constructor reads the
 * fields back in that same order.
 */
package com.dortalor.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.json.JSONObject

data class PurchaseInfo(
    var responseData: String? = null,
    var signature: String? = null,
    var purchaseData: PurchaseData? = null,
    var productType: String? = null
) : Parcelable {

    // Tự parse responseData để lấy purchaseData
    constructor(
        responseData: String?,
        signature: String?,
        productType: String?
    ) : this() {
        this.responseData = responseData
        this.signature = signature
        this.productType = productType
        // Parsing runs last because it reads this.responseData, so it must come after that field
        // is set.
        this.purchaseData = parseResponseDataImpl()
    }

    // Parcelable constructor
    constructor(parcel: Parcel) : this(
        responseData = parcel.readString(),
        signature = parcel.readString(),
        purchaseData = parcel.readInt().let { hasPurchaseData ->
            if (hasPurchaseData == 0) null else PurchaseData.CREATOR.createFromParcel(parcel)
        },
        productType = parcel.readString()
    )

    // Parse JSON -> PurchaseData
    private fun parseResponseDataImpl(): PurchaseData? {
        return try {
            // A null responseData becomes an empty string, which JSONObject rejects, so the catch
            // returns null.
            val json = JSONObject(responseData ?: "")
            PurchaseData().apply {
                orderId = json.optString("orderId")
                packageName = json.optString("packageName")
                productId = json.optString("productId")

                val purchaseTime = json.optLong("purchaseTime", 0L)
                // A missing or zero purchaseTime gives null rather than a 1970 epoch date.
                this.purchaseTime = if (purchaseTime != 0L) Date(purchaseTime) else null

                // Nếu thiếu purchaseState, mặc định là 1
                purchaseState = PurchaseState.values()[(json.optInt("purchaseState", 1))]

                // getString throws when purchaseToken is absent, so the whole parse yields null,
                // while the optional keys fall back to defaults.
                purchaseToken = json.getString("purchaseToken")

                autoRenewing = json.optBoolean("autoRenewing")
                obfuscatedExternalAccountId = json.optString("obfuscatedExternalAccountId")
                obfuscatedExternalProfileId = json.optString("obfuscatedExternalProfileId")
            }
        } catch (e: Exception) {
            // Any failure, including a purchaseState outside the enum's index range, leaves
            // purchaseData null.
            null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(responseData)
        dest.writeString(signature)
        // Writes the flag 1 and then the PurchaseData body, or the flag 0 alone; the Parcel
        // constructor checks this flag before calling PurchaseData.CREATOR.
        purchaseData?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // productType is written after purchaseData to match the read order.
        dest.writeString(productType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PurchaseInfo> {
        override fun createFromParcel(parcel: Parcel) = PurchaseInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PurchaseInfo?>(size)
    }
}
