package com.dortalor.android.sdk.widgets

import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

// Returns null when no repository instance is available.
internal suspend fun loadConfigDto(
    configKey: String,
): IKSdkProdWidgetDetailDto? {
    // configKey is passed through unchanged, with no trimming or validation here.
    return SdkDatabase.getWidgetDetail(configKey)
}
