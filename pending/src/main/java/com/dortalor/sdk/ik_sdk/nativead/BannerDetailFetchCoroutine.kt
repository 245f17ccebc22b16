/*
 * Returns the widget detail for one screen id from the controller's current screen value, or null
 * when unset.
 */
package com.dortalor.sdk.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

private class BannerDetailFetchCoroutine(
    private val controller: AdController,
    private val screenId: String,
) {
    suspend fun fetch(): IKSdkProdWidgetDetailDto? {
        return controller.screenFlow.value?.getDetail(screenId)
    }
}
