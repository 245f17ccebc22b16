/*
 * Carries a condition of a type, an operator, values to match and one value to compare, and moves
 * it through an Android Parcel. writeToParcel and Creator.createFromParcel must use the same field
 * order, with an int flag before each nullable number field.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkConditionDto(
    val type: String? = null,
    val operator: String? = null,
    val matchValues: List<Long>? = null,
    val compareValue: Long? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(operator)
        // A 0 flag marks a null list; 1 is followed by the size, so an empty list stays distinct
        // from null, e.g. [5, 9] is written as 1, 2, 5, 9.
        if (matchValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(matchValues.size)
            for (i in matchValues) {
                parcel.writeLong(i)
            }
        }
        if (compareValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(compareValue)
        }
    }

    class Creator : Parcelable.Creator<IKSdkConditionDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkConditionDto {
            return IKSdkConditionDto(
                type = parcel.readString(),
                operator = parcel.readString(),
                matchValues = if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<Long>().apply {
                        // The range end is read once, before any element, so the size comes off
                        // the parcel first.
                        for (i in 0 until parcel.readInt()) {
                            add(parcel.readLong())
                        }
                    }
                },
                compareValue = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<IKSdkConditionDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKSdkConditionDto> = Creator()
    }
}
