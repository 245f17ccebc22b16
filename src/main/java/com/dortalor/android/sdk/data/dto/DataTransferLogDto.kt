/*
 * Nullable type, data and appId strings, kept from code shrinking by @Keep.
 */
package com.dortalor.android.sdk.data.dto

import androidx.annotation.Keep

@Keep
data class DataTransferLogDto(
    val type: String?,
    val data: String?,
    val appId: String?
)
