/*
 * Passes the show-failure error to the slot's listener, doing nothing when none is set.
 */
package com.dortalor.sdk.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class AdShowFailAction(
    private val slot: AdController,
    private val error: IKAdError,
) {
    fun run() {
        slot.listener?.onAdShowFail(error)
    }
}
