package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * Room converter that stores the backup ad configs (adapter per format) as a single string column
 * through the SDK storage layer.
 */
internal class IKSdkAdDefaultConfigConverter {
    @TypeConverter
    fun fromList(value: Map<String, IKAdapterDto>?): String = try {
        SDKDataHolder.storage.encryptObjectDb(value, object : TypeToken<Map<String, IKAdapterDto>>() {}.type) as? String ?: ""
    } catch (e: Throwable) {
        ""
    }

    @Suppress("UNCHECKED_CAST")
    @TypeConverter
    fun toList(value: String?): Map<String, IKAdapterDto>? = try {
        SDKDataHolder.storage.getObjectDb(value, object : TypeToken<Map<String, IKAdapterDto>>() {}.type) as Map<String, IKAdapterDto>
    } catch (e: Throwable) {
        null
    }
}
