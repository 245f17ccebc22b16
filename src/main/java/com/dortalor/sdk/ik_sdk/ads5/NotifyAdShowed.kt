/*
 * Wraps a deferred showed notification; dispatch does nothing for a null listener.
 */
package com.dortalor.sdk.ik_sdk.ads5

import unnamed.AdsListener

internal class NotifyAdShowed(private val listener: AdsListener?) {
    fun dispatch() {
        listener?.onAdsShowed()
    }
}
