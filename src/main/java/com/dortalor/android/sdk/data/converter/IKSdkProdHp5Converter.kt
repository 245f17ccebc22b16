package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdHp5Dto

/**
 * Room converter that stores the H5 per-screen list as a single string column through the SDK
 * storage layer.
 */
internal class IKSdkProdHp5Converter {
    @TypeConverter
    fun fromList(value: List<IKSdkProdHp5Dto>?): String = try {
        SDKDataHolder.storage.encryptObjectDb(value, object : TypeToken<List<IKSdkProdHp5Dto>>() {}.type) as? String ?: ""
    } catch (e: Throwable) {
        ""
    }

    @Suppress("UNCHECKED_CAST")
    @TypeConverter
    fun toList(value: String?): List<IKSdkProdHp5Dto>? = try {
        SDKDataHolder.storage.getObjectDb(value, object : TypeToken<List<IKSdkProdHp5Dto>>() {}.type) as List<IKSdkProdHp5Dto>
    } catch (e: Throwable) {
        null
    }
}
