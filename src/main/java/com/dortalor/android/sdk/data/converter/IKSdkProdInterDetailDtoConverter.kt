/*
 * Room type converters for lists of IKSdkProdInterDetailDto, serialized to and from one column
 * string by SDKDataHolder.storage. Failures return an empty string when writing and null when
 * reading instead of propagating.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto

internal class IKSdkProdInterDetailDtoConverter {
    @TypeConverter
    fun fromList(value: List<IKSdkProdInterDetailDto>?): String = try {
        // The write token allows null elements, but the read token below uses non-null elements.
        // The two tokens differ only in nullability, which does not change the runtime type.
        SDKDataHolder.storage.encryptObjectDb(
            value,
            object : TypeToken<List<IKSdkProdInterDetailDto?>?>() {}.type
        ) as? String ?: ""
    } catch (e: Throwable) {
        ""
    }

    @TypeConverter
    fun toList(value: String?): List<IKSdkProdInterDetailDto>? = try {
        // A null or non-list result makes this cast throw, and the catch returns null.
        SDKDataHolder.storage.getObjectDb(
            value,
            object : TypeToken<List<IKSdkProdInterDetailDto>?>() {}.type
        ) as List<IKSdkProdInterDetailDto>
    } catch (e: Throwable) {
        null
    }
}
