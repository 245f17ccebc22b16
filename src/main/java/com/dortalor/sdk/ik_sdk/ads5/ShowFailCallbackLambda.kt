/*
 * Passes the stored IKAdError to the listener's onAdsShowFail when invoked; nothing happens if the
 * listener is null.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope
import unnamed.AdsListener

internal class ShowFailCallbackLambda(
    private val listener: AdsListener?,
    private val error: IKAdError,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener?.onAdsShowFail(error)
    }
}
