package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.ads5.AdShowHolder
import unnamed.AdsListener

/**
 * Notifies dismissal, then clears holder.callback; the clear happens even when listener is null.
 */
internal class NotifyDismissAndReset(private val listener: AdsListener?, private val holder: AdShowHolder) {
    fun reset() {
        listener?.onAdsDismiss()
        holder.callback = null
    }
}
