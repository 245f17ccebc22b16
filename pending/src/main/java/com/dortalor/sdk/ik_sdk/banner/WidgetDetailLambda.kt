package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

/**
 * Fetches the widget detail through [WidgetDetailRepository.fetch].
 */
internal suspend fun loadWidgetDetail(
    widgetId: String,
    widgetDetail: IKSdkProdWidgetDetailDto,
): Any? = WidgetDetailRepository.fetch(widgetId, widgetDetail)
