// The SDK's in-memory copies of the configs last saved to the database, each with the time it was saved.
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.*

internal object SdkCache {
    var bannerInlineCache: Pair<Long, IKSdkBannerInlineDto>? = null
    var interCache: Pair<Long, IKSdkInterDto>? = null
    var nativeCache: Pair<Long, IKSdkNativeDto>? = null
    var nativeFullScreenCache: Pair<Long, IKSdkNativeFullScreenDto>? = null
    var sdkOpenCache: Pair<Long, IKSdkOpenDto>? = null
    var sdkRewardCache: Pair<Long, IKSdkRewardDto>? = null
    var sdkRewardInterCache: Pair<Long, IKSdkRewardInterDto>? = null
    var rewardEntry: Pair<Long, IKSdkProdRewardDto>? = null
    var widgetEntry: Pair<Long, IKSdkProdWidgetDto?>? = null
}
