/*
 * Room type converters that turn a list of IKSdkBaseDto into one stored string through
 * SDKDataHolder.storage and back. Writes that throw or return a non-String store an empty string,
 * and reads that throw return null.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto

internal class IKSdkBaseDtoConverter {
    @TypeConverter
    fun fromList(value: List<IKSdkBaseDto?>?): String = try {
        // The write token is List<IKSdkBaseDto> with non-null elements, while the parameter and
        // the read token both allow null elements.
        SDKDataHolder.storage.encryptObjectDb(value, object : TypeToken<List<IKSdkBaseDto>>() {}.type) as? String
            ?: ""
    } catch (e: Throwable) {
        ""
    }

    @TypeConverter
    fun toList(value: String?): List<IKSdkBaseDto>? = try {
        SDKDataHolder.storage.getObjectDb(
            value,
            object : TypeToken<List<IKSdkBaseDto?>?>() {}.type
        ) as List<IKSdkBaseDto>
    } catch (e: Throwable) {
        null
    }
}
