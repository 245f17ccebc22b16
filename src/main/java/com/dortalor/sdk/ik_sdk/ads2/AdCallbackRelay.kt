/*
 * Forwards an ad's failure and onEventStart events to handlers held in shared refs. Each handler
 * is cleared after it runs, so repeated events call it at most once, and a null handler is simply
 * skipped.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import kotlin.jvm.internal.Ref

class AdCallbackRelay(
    val onDismissedRef: Ref.ObjectRef<(() -> Unit)?>,
    val onErrorRef: Ref.ObjectRef<((IKAdError) -> Unit)?>
) : AdEventListener {
    override fun onFailure(adFormat: String, errorAd: IKAdError) {
        onErrorRef.element?.invoke(errorAd)
        onErrorRef.element = null
    }

    override fun onShowStart(adFormat: String) = Unit

    override fun onShowEnd(adFormat: String) = Unit

    override fun onEventStart(adFormat: String) {
        onDismissedRef.element?.invoke()
        onDismissedRef.element = null
    }
}
