// AdCache's store: the loaded ad becomes the one current ad, after a refresh of the switch map.
package com.dortalor.sdk.ik_sdk.fullscreen

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class CacheAdBlock(
    private val ad: IKSdkBaseLoadedAd?,
    private val adFormat: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RefreshCacheBlock(null)(scope)
        if (ad != null) AdCache.currentAd = ad
    }
}
