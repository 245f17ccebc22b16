/*
 * Forwards a click to the controller's listener through onAdClick, and does nothing when no
 * listener is set.
 */
package com.dortalor.sdk.ik_sdk.nativead

import kotlinx.coroutines.CoroutineScope

private class BannerClickCoroutine(
    private val controller: AdController,
) {
    suspend fun click(scope: CoroutineScope) {
        val listener = controller.listener ?: return
        listener.onAdClick()
    }
}
