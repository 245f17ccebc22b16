/*
 * Forwards a show failure to the manager's listener; if no listener is set, the error is dropped
 * silently.
 */
package com.dortalor.sdk.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope

internal class NotifyShowFailCoroutine(private val manager: AdController, private val adError: IKAdError) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.listener?.onAdShowFail(adError)
    }
}
