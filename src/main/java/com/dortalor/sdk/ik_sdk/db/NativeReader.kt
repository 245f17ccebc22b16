/*
 * Reads the stored native dto, giving null when the dao is null or the query throws.
 */
package com.dortalor.sdk.ik_sdk.db

internal class NativeReader {
    suspend operator fun invoke() = runCatching {
        SdkDatabase.dao()?.getSDKNative()
    }.getOrNull()
}
