/*
 * Reports a shown ad to the slot's general listener, when one is set.
 */
package com.dortalor.sdk.ik_sdk.nativead

internal class AdShowedNotifier(private val slot: AdController) {
    fun run() {
        slot.listener?.onAdShowed()
    }
}
