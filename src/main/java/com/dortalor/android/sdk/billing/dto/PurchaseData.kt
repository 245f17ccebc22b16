/*
 * Holds one Play purchase and carries it across a Parcel. The Parcel constructor must read the
 * fields in exactly the order and kinds that writeToParcel writes them. Both sides turn a missing
 * time or state into -1, since those are written as numbers rather than as nullable strings.
 * CREATOR builds each instance through that constructor.
 */
package com.dortalor.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * The fields of a Play purchase's JSON, as PurchaseInfo parses them.
 */
class PurchaseData() : Parcelable {
    var orderId: String? = null
    var packageName: String? = null
    var productId: String? = null
    var purchaseTime: Date? = null
    var purchaseState: PurchaseState? = null
    var purchaseToken: String? = null
    var autoRenewing: Boolean = false
    var obfuscatedExternalAccountId: String? = null
    var obfuscatedExternalProfileId: String? = null

    constructor(parcel: Parcel) : this() {
        orderId = parcel.readString()
        packageName = parcel.readString()
        productId = parcel.readString()
        // -1 is read back as no time, so a purchase time of exactly -1 ms would also come back as
        // null.
        purchaseTime = parcel.readLong().let { if (it == -1L) null else Date(it) }
        // Any value other than -1 indexes PurchaseState.values(), so it must be an ordinal from
        // the same enum order, or the lookup throws.
        purchaseState = parcel.readInt().let { if (it == -1) null else PurchaseState.values()[it] }
        purchaseToken = parcel.readString()
        // Only 1 reads as true, matching the 1 or 0 that writeToParcel writes.
        autoRenewing = parcel.readInt() == 1
        obfuscatedExternalAccountId = parcel.readString()
        obfuscatedExternalProfileId = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(packageName)
        dest.writeString(productId)
        dest.writeLong(purchaseTime?.time ?: -1L)
        // Writes the enum ordinal, so reordering PurchaseState constants changes which state an
        // existing parcel decodes to.
        dest.writeInt(purchaseState?.ordinal ?: -1)
        dest.writeString(purchaseToken)
        dest.writeInt(if (autoRenewing) 1 else 0)
        dest.writeString(obfuscatedExternalAccountId)
        dest.writeString(obfuscatedExternalProfileId)
    }

    /**
     * No file descriptors are written, so there are no special content flags.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PurchaseData> {
        override fun createFromParcel(parcel: Parcel) = PurchaseData(parcel)
        /**
         * Every slot of the new array starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<PurchaseData?>(size)
    }
}
