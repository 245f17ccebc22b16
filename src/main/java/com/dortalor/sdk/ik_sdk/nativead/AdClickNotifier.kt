/*
 * Forwards an ad click to the controller's listener, when one is set.
 */
package com.dortalor.sdk.ik_sdk.nativead

class AdClickNotifier(private val holder: AdController) {
    fun notifyClick() {
        holder.listener?.onAdClick()
    }
}
