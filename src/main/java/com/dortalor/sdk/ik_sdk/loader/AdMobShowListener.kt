package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

/** Relays a shown AdMob native ad's click (show start) and impression (show end) to its show callback. */
class AdMobShowListener(private val callback: AdShowCallback, private val adUnitId: String, private val placement: String) : AdEventListener {
    override fun onShowStart(screen: String) = callback.onAdClick(adUnitId, placement)
    override fun onShowEnd(screen: String) = callback.onAdImpression(adUnitId, placement)
}
