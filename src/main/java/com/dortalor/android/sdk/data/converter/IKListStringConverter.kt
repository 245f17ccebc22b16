/*
 * Room type converters that store a list of strings as one encrypted column string through
 * SDKDataHolder.storage and read it back. Failures become an empty string on write and null on
 * read instead of exceptions.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder

internal class IKListStringConverter {
    @TypeConverter
    fun fromList(value: List<String>?): String = try {
        SDKDataHolder.storage.encryptObjectDb(
            value,
            object : TypeToken<List<String>>() {}.type
        ) as? String ?: ""
    } catch (e: Throwable) {
        ""
    }

    @TypeConverter
    fun toList(value: String?): List<String>? = try {
        // The read type allows null elements and the cast does not check them. Only a null or
        // non-list result throws here and turns into null.
        SDKDataHolder.storage.getObjectDb(
            value,
            object : TypeToken<List<String?>?>() {}.type
        ) as List<String>
    } catch (e: Throwable) {
        null
    }
}
