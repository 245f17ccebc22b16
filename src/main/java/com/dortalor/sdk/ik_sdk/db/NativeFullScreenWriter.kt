package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto

internal class NativeFullScreenWriter(private val dto: IKSdkNativeFullScreenDto) {
    // Caches the dto with its timestamp, then replaces the stored row; failures are ignored.
    suspend operator fun invoke(): Result<Unit?> {
        // The cache update runs first and does not depend on the database, so it survives write
        // failures.
        try { SdkCache.nativeFullScreenCache = System.currentTimeMillis() to dto } catch (e: Throwable) {}
        try { SdkDatabase.dao()?.deleteAllSDKNativeFullScreen() } catch (e: Throwable) {}
        return runCatching {
            SdkDatabase.dao()?.insertSDKNativeFullScreen(dto)
        }
    }
}
