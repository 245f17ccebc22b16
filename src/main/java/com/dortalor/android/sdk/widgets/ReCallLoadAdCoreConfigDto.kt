/*
 * Fetches the stored widget detail config for the core's screen name.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

suspend fun ReCallLoadAdCoreConfigDto(core: IKWidgetAdViewCore): IKSdkProdWidgetDetailDto?{
    // A null screen name returns null and skips the database lookup.
    return SdkDatabase.getWidgetDetail(core.screenName ?: return null)
}
