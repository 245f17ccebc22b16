/*
 * Wraps a deferred dismiss notification; dispatch does nothing when listener is null.
 */
package com.dortalor.sdk.ik_sdk.ads5

import unnamed.AdsListener

internal class NotifyAdDismiss(private val listener: AdsListener?) {
    fun dispatch() {
        listener?.onAdsDismiss()
    }
}
