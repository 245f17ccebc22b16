/*
 * Room type converters that keep a list of IKSdkProdRewardDetailDto in one column as a string
 * produced by SDKDataHolder.storage, and read it back with the matching TypeToken. All failures
 * become an empty string on write or null on read.
 */
package com.dortalor.android.sdk.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto

internal class IKSdkProdRewardDetailDtoConverter {
    @TypeConverter
    fun fromList(value: List<IKSdkProdRewardDetailDto?>?): String = try {
        // The safe cast plus elvis means a null or non-String result also stores an empty string.
        SDKDataHolder.storage.encryptObjectDb(
            value,
            object : TypeToken<List<IKSdkProdRewardDetailDto?>?>() {}.type
        ) as? String ?: ""
    } catch (e: Throwable) {
        ""
    }

    @TypeConverter
    fun toList(value: String?): List<IKSdkProdRewardDetailDto>? = try {
        SDKDataHolder.storage.getObjectDb(
            value,
            object : TypeToken<List<IKSdkProdRewardDetailDto?>?>() {}.type
        ) as List<IKSdkProdRewardDetailDto>
    } catch (e: Throwable) {
        null
    }
}
