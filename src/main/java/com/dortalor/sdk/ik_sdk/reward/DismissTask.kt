/*
 * Reports dismissal to the listener when run; skipped if the listener is null.
 */
package com.dortalor.sdk.ik_sdk.reward

import unnamed.RewardedAdShowListener

internal class DismissTask(private val listener: RewardedAdShowListener?) {
    fun run() {
        listener?.onAdsDismiss()
    }
}
