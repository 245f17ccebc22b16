package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto

internal class BannerInlineWriter(private val dto: IKSdkBannerInlineDto) {
    // Caches the dto with its timestamp, then replaces the stored row; failures are ignored.
    suspend operator fun invoke(): Result<Unit?> {
        try {
            val now = System.currentTimeMillis()
            // Set before any database call, so the cache holds this dto even if the delete or
            // insert fails.
            SdkCache.bannerInlineCache = now to dto
        } catch (e: Throwable) {}
        try {
            SdkDatabase.dao()?.deleteAllSDKBannerInline()
        } catch (e: Throwable) {}
        return runCatching {
            SdkDatabase.dao()?.insertSDKBannerInline(dto)
        }
    }
}
