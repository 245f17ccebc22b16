/*
 * Room type converters that store a list of IKSdkOpenDto as a single string through
 * SDKDataHolder.storage and rebuild it. Both sides use the same nullable list TypeToken, and any
 * failure is swallowed into an empty string or null.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto

internal class IKSdkOpenDtoConverter {
    @TypeConverter
    fun fromList(value: List<IKSdkOpenDto?>?): String = try {
        SDKDataHolder.storage.encryptObjectDb(
            value,
            object : TypeToken<List<IKSdkOpenDto?>?>() {}.type
        ) as? String ?: ""
    } catch (e: Throwable) {
        ""
    }

    @TypeConverter
    fun toList(value: String?): List<IKSdkOpenDto>? = try {
        // The generic cast checks only that the result is a List, not what its elements are.
        SDKDataHolder.storage.getObjectDb(
            value,
            object : TypeToken<List<IKSdkOpenDto?>?>() {}.type
        ) as List<IKSdkOpenDto>
    } catch (e: Throwable) {
        null
    }
}
