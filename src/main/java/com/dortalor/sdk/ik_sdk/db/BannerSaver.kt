// Replaces the stored banner config with the one remote config gave.
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.BannerSaver(dto: IKSdkBannerDto): Result<Unit?> {
    runCatching { SdkDatabase.dao()?.deleteAllSDKBanner() }
    return runCatching { SdkDatabase.dao()?.insertSDKBanner(dto) }
}
