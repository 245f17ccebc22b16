package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto

internal class NativeWriter(private val dto: IKSdkNativeDto) {
    // Caches the dto with its timestamp, then replaces the stored row; failures are ignored.
    suspend operator fun invoke(): Result<Unit?> {
        try { SdkCache.nativeCache = System.currentTimeMillis() to dto } catch (e: Throwable) {}
        // Delete errors are swallowed so the insert is still attempted; only its outcome is
        // returned.
        try { SdkDatabase.dao()?.deleteAllSDKNative() } catch (e: Throwable) {}
        return runCatching {
            SdkDatabase.dao()?.insertSDKNative(dto)
        }
    }
}
