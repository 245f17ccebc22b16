/*
 * Forwards an ad click to the slot's listener, when one is set.
 */
package com.dortalor.sdk.ik_sdk.nativead

internal class AdClickAction(private val slot: AdController) {
    fun run() {
        slot.listener?.onAdClick()
    }
}
