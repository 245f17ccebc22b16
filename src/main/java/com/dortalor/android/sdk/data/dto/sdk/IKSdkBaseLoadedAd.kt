package com.dortalor.android.sdk.data.dto.sdk

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import java.util.UUID

/**
 * A loaded ad of any network: the network's own ad object (loadedAd) with the unit it came from,
 * its load and show priorities and the listener its show callbacks go to.
 */
open class IKSdkBaseLoadedAd(
    var loadedAd: Any? = null,
    var adPriority: Int = 0,
    var showPriority: Int = 0,
    var adUnitId: String = "",
    var adNetwork: String = "",
    var isBackup: Boolean = false,
    var customTag: String? = null,
    var uuid: String = UUID.randomUUID().toString(),
) {
    var listener: AdEventListener? = null

    var adSizeDto: IKAdSizeDto? = null

    /** The ad is shown as a view in a slot (banner, native), not full screen. */
    var isDisplayAdView: Boolean = false

    val unitId: String
        get() = adUnitId

    fun removeListener() {
        listener = null
    }

    override fun toString(): String =
        "IKSdkBaseLoadedAd(adNetwork=$adNetwork, adUnitId=$adUnitId, adPriority=$adPriority, " +
            "showPriority=$showPriority, uuid=$uuid)"
}
