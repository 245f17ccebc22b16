/*
 * Room type converters for lists of IKSdkCustomNCLDetailDto, written and read through
 * SDKDataHolder.storage with the same nullable list TypeToken on both sides. Every Throwable is
 * caught, so the database layer gets an empty string or null rather than an exception.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto

internal class IKSdkCustomNCLConverter {
    @TypeConverter
    fun fromList(value: List<IKSdkCustomNCLDetailDto?>?): String = try {
        SDKDataHolder.storage.encryptObjectDb(
            value,
            object : TypeToken<List<IKSdkCustomNCLDetailDto?>?>() {}.type
        ) as? String ?: ""
    } catch (e: Throwable) {
        ""
    }

    @TypeConverter
    fun toList(value: String?): List<IKSdkCustomNCLDetailDto>? = try {
        // The cast to a non-null List throws when getObjectDb returns null, and the catch turns
        // that into null.
        SDKDataHolder.storage.getObjectDb(
            value,
            object : TypeToken<List<IKSdkCustomNCLDetailDto?>?>() {}.type
        ) as List<IKSdkCustomNCLDetailDto>
    } catch (e: Throwable) {
        null
    }
}
