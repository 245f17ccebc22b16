/*
 * Writes the first-ad dto by clearing the table and then inserting, so only the insert's outcome
 * reaches the caller as a Result.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

internal class FirstAdWriter(private val dto: IKSdkFirstAdDto) {
    // Replaces the stored row; failures are ignored.
    suspend operator fun invoke(): Result<Unit?> {
        try {
            System.currentTimeMillis()
        } catch (e: Throwable) {}
        try {
            SdkDatabase.dao()?.deleteAllSDKFirstAd()
        } catch (e: Throwable) {}
        // A null dao gives a success holding null.
        return runCatching {
            SdkDatabase.dao()?.insertSDKFirstAd(dto)
        }
    }
}
