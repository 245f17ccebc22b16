/*
 * Reads the stored inline banner dto, giving null when the dao is null or the query throws.
 */
package com.dortalor.sdk.ik_sdk.db

internal class BannerInlineReader {
    suspend operator fun invoke() = runCatching {
        SdkDatabase.dao()?.getSDKBannerInline()
    }.getOrNull()
}
