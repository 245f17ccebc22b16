/*
 * Single-DTO counterpart that passes one package DTO to the IKUtils.isProductIAPAsync overload.
 */
package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.utils.IKUtils

internal suspend fun isIapPackageAsync(dto: SdkIapPackageDto) =
    IKUtils.isProductIAPAsync(dto)
