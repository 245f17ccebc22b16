package com.dortalor.sdk.ik_sdk.ads5

import unnamed.AdsListener
import unnamed.InterAdManager

/** The shown H5 overlay was closed: the interstitial's dismiss reaches the app's listener now. */
internal class OverlayDismissListener(private val manager: InterAdManager, private val listener: AdsListener?) : () -> Unit {
    override fun invoke() = NotifyDismissAndReset(listener, manager).reset()
}
