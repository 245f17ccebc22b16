package com.dortalor.android.sdk.widgets

import com.google.ik_sdk.repository.WidgetConfigRepository
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

// Returns null when no repository instance is available.
internal suspend fun loadConfigDto(
    configKey: String,
): IKSdkProdWidgetDetailDto? {
    // configKey is passed through unchanged, with no trimming or validation here.
    return WidgetConfigRepository.getInstance()?.getWidgetDetail(configKey)
}
