/*
 * Notifies the slot's listener of an ad click; without a listener, nothing happens.
 */
package com.dortalor.sdk.ik_sdk.nativead

internal class AdClickNotifier2(private val slot: AdController) {
    fun run() {
        slot.listener?.onAdClick()
    }
}
