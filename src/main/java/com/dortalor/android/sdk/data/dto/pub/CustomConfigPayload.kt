/*
 * Gson-mapped payload of string key-value entries plus an optional country string.
 */
package com.dortalor.android.sdk.data.dto.pub

import com.google.gson.annotations.SerializedName

data class CustomConfigPayload(
    @SerializedName("entries")
    val entries: Map<String, String>,

    @SerializedName("country")
    val country: String?
)
