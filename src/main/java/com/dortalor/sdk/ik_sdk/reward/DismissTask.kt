package com.dortalor.sdk.ik_sdk.reward

import unnamed.AdEventListener2

/**
 * With a null listener the dismiss event is silently dropped.
 */
internal class DismissTask(private val listener: AdEventListener2?) {
    fun run() {
        listener?.onAdsDismiss()
    }
}
