package com.dortalor.android.sdk.data.dto.pub

import androidx.annotation.Keep
import com.applovin.mediation.MaxError
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * Custom error class for IKAds.
 *
 * @property code The error code associated with the ad error.
 * @property message The error message for the ad failure.
 */
@Keep
data class IKAdError(
    val code: Int,
    val message: String
) {
    /**
     * The two parts are joined with ":" and no space, e.g. "msg:detail".
     */
    constructor(dto: IKSdkErrorCode, customMessage: String) : this(dto.code, "${dto.message}:$customMessage")

    constructor(dto: IKSdkErrorCode) : this(dto.code, dto.message)

    /**
     * Google LoadAdError and AdError both map to code 1. The network's own code goes into the
     * message after ": ".
     */
    constructor(dto: LoadAdError) : this(1, "${dto.message}: ${dto.code}")

    /**
     * MAX errors use code 2.
     */
    constructor(dto: MaxError) : this(2, "${dto.message}: ${dto.code}")

    constructor(dto: AdError) : this(1, "${dto.message}: ${dto.code}")

    /**
     * PAG errors use code 4.
     */
    constructor(dto: PAGErrorModel) : this(4, "${dto.errorMessage}: ${dto.errorCode}")
}
