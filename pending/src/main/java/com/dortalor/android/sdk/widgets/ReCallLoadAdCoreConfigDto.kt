package com.dortalor.android.sdk.widgets

import com.google.ik_sdk.config.WidgetConfigRepository
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

suspend fun ReCallLoadAdCoreConfigDto(core: IKWidgetAdViewCore): IKSdkProdWidgetDetailDto?{
    // Yields null without looking up configKey when no repository instance exists.
    return (WidgetConfigRepository.getInstance() ?: return null).getWidgetDetail(core.configKey)
}
