/*
 * Holds one load listener and calls its onAdLoaded when notifyListener runs.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class AdLoadedNotifier(
    private val listener: AdLoadListener
) {
    fun notifyListener() {
        listener.onAdLoaded()
    }
}
