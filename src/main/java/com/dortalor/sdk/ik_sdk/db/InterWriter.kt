package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto

internal class InterWriter(private val dto: IKSdkInterDto) {
    // Caches the dto with its timestamp, then replaces the stored row; failures are ignored.
    suspend operator fun invoke(): Result<Unit?> {
        try { SdkCache.interCache = System.currentTimeMillis() to dto } catch (e: Throwable) {}
        try { SdkDatabase.dao()?.deleteAllSDKInter() } catch (e: Throwable) {}
        // A successful result with a null value means no DAO was available, so nothing was stored.
        return runCatching {
            SdkDatabase.dao()?.insertSDKInter(dto)
        }
    }
}
