package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import kotlinx.coroutines.CoroutineScope

/**
 * Save widget config: cache it with the current time, then replace the stored widget config in the database.
 */
internal suspend fun CoroutineScope.SaveWidgetConfig(item: IKSdkProdWidgetDto?): Result<Unit?> {
    // A null item is cached too, paired with the current time.
    runCatching { SdkCache.widgetEntry = System.currentTimeMillis() to item }
    runCatching { SdkDatabase.dao()?.deleteAllSDKConfigWidget() }
    // Success with null is returned when dao() is null, so nothing was written then.
    return runCatching { SdkDatabase.dao()?.insertConfigWidget(item ?: return@runCatching null) }
}
