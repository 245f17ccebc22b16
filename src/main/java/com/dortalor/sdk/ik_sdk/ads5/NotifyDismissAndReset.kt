/*
 * Reports dismissal, then clears the manager's callback; the callback is cleared even when
 * listener is null.
 */
package com.dortalor.sdk.ik_sdk.ads5

import unnamed.InterAdManager
import unnamed.AdsListener

internal class NotifyDismissAndReset(private val listener: AdsListener?, private val holder: InterAdManager) {
    fun reset() {
        listener?.onAdsDismiss()
        holder.callback = null
    }
}
