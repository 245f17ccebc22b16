/*
 * Reports a shown ad through the slot's showedListener rather than its general listener.
 */
package com.dortalor.sdk.ik_sdk.nativead

internal class AdShowedAction(private val slot: AdController) {
    fun run() {
        slot.showedListener?.onAdShowed()
    }
}
