/*
 * Room type converters that store a list of IKAdUnitDto as one column string through
 * SDKDataHolder.storage and rebuild it on read. Both directions catch every Throwable, so a write
 * failure stores an empty string and a read failure yields null.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

internal class IKAdUnitDtoConverter {
    @TypeConverter
    fun fromList(value: List<IKAdUnitDto>?): String = try {
        // With the safe cast, a result from encryptObjectDb that is not a String is stored as an
        // empty string.
        SDKDataHolder.storage.encryptObjectDb(
            value,
            object : TypeToken<List<IKAdUnitDto>>() {}.type
        ) as? String ?: ""
    } catch (e: Throwable) {
        ""
    }

    @TypeConverter
    fun toList(value: String?): List<IKAdUnitDto>? = try {
        // The cast does not check element types, so only a null or non-list result throws here,
        // and that becomes null.
        SDKDataHolder.storage.getObjectDb(
            value,
            object : TypeToken<List<IKAdUnitDto?>?>() {}.type
        ) as List<IKAdUnitDto>
    } catch (e: Throwable) {
        null
    }
}
