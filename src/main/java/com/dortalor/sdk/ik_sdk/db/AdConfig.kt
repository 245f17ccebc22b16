package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SDK's config reads by screen, from the local config database (SdkDatabase). Each read goes
 * to the database, so a fetch that stored new configs is seen by the next read.
 */
object AdConfig {

    /** The widget config of a native custom-template screen ("ik_native_ct_it", "ik_native_ct_op"). */
    suspend fun getNativeCt(screenName: String): IKSdkProdWidgetDetailDto? = SdkDatabase.getWidgetDetail(screenName)

    /** The widget config of [screenName] when it is of [format] (the custom show asks for a native full-screen one). */
    suspend fun fetchWidgetDetail(screenName: String, format: IKAdFormat): IKSdkProdWidgetDetailDto? =
        SdkDatabase.getWidgetDetail(screenName)?.takeIf { it.adFormat == format.value }

    /** The custom-countdown (H5) interstitial config of one screen. */
    suspend fun getProdHp5(screenName: String): IKSdkProdHp5Dto? = withContext(Dispatchers.IO) {
        runCatching { SdkDatabase.dao()?.getConfigHp5()?.data?.firstOrNull { it.screenName == screenName } }.getOrNull()
    }

    /** The rewarded config (its adapters). */
    suspend fun getRewardConfig(): IKSdkRewardDto? = withContext(Dispatchers.IO) { runCatching { SdkDatabase.dao()?.getSDKReward() }.getOrNull() }

    /** The rewarded-interstitial config (its adapters). */
    suspend fun loadRewardInter(): IKSdkRewardInterDto? = withContext(Dispatchers.IO) { runCatching { SdkDatabase.dao()?.getSDKRewardInter() }.getOrNull() }

    /** The rewarded config of one screen: enabled or not, and its format (reward or rewarded interstitial). */
    suspend fun fetch(screenName: String): IKSdkProdRewardDetailDto? = withContext(Dispatchers.IO) {
        runCatching { SdkDatabase.dao()?.getConfigReward()?.data?.firstOrNull { it.screenName == screenName } }.getOrNull()
    }
}
