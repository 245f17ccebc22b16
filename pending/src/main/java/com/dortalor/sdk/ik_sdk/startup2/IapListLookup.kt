/*
 * Delegates a list of IAP package DTOs to IKUtils.isProductIAPAsync and returns its result
 * unchanged.
 */
package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.utils.IKUtils

internal suspend fun isIapListAsync(list: List<SdkIapPackageDto>) =
    IKUtils.isProductIAPAsync(list)
