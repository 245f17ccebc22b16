/*
 * Room type converters for one IKAdapterDto and for an ArrayList of them. Each value goes to a
 * single string through SDKDataHolder.storage.encryptObjectDb and comes back through getObjectDb.
 * The single-object pair passes a Class, while the list pair passes a TypeToken so the element
 * type is not lost to generic erasure. Failed writes give an empty string, and failed reads give
 * null.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

internal class IKAdapterDtoConverter {
    @TypeConverter
    fun fromObject(value: IKAdapterDto? = null): String = try {
        SDKDataHolder.storage.encryptObjectDb(value, IKAdapterDto::class.java) as? String ?: ""
    } catch (e: Throwable) {
        ""
    }

    @TypeConverter
    fun fromList(value: ArrayList<IKAdapterDto>? = null): String = try {
        SDKDataHolder.storage.encryptObjectDb(value, object : TypeToken<ArrayList<IKAdapterDto>>() {}.type) as? String ?: ""
    } catch (e: Throwable) {
        ""
    }

    @TypeConverter
    fun toObject(value: String?): IKAdapterDto? = try {
        // Any throw, including this cast when the result is null or not an IKAdapterDto, is caught
        // and returned as null.
        SDKDataHolder.storage.getObjectDb(value, IKAdapterDto::class.java) as IKAdapterDto
    } catch (e: Throwable) {
        null
    }


    @TypeConverter
    fun toList(value: String?): ArrayList<IKAdapterDto>? = try {
        // This reads with the same ArrayList TypeToken that fromList writes with.
        SDKDataHolder.storage.getObjectDb(value, object : TypeToken<ArrayList<IKAdapterDto>>() {}.type) as ArrayList<IKAdapterDto>
    } catch (e: Throwable) {
        null
    }
}
