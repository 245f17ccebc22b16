package com.dortalor.sdk.ik_sdk.banner

import android.content.Context
import android.content.res.Resources
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the per-network banner loaders (banner, inline banner, collapsible banner): a loader of
 * [NetworkAdLoader] that also shows its banner ads, with the screen measures the banner sizes are worked
 * out from.
 */
abstract class ScreenMetrics(adNetwork: AdNetwork) : NetworkAdLoader(adNetwork) {

    /** The banner format of this loader. */
    open val placement: String = "banner"

    override fun getAdType(): String = placement

    /** The key of this loader's ads: the format and the network. */
    open fun getAdUnitKey(): String = getAdType() + "_" + placementKey

    /** Shows the best cached banner for [screen]; the outcome goes to [callback]. */
    abstract fun showAd(scope: CoroutineScope, screen: String, adUnitId: String, callback: AdShowCallback)

    /** Shows [ad], a banner of this loader, for [screen]; the outcome goes to [callback]. */
    abstract fun showLoadedAd(ad: IKSdkBaseLoadedAd, screen: String, unitKey: String, callback: AdShowCallback)

    companion object {
        /** The screen's width in pixels and its density. */
        @JvmStatic
        fun getScreenWidthAndDensity(context: Context): Pair<Int, Float> {
            val metrics = context.resources.displayMetrics
            return metrics.widthPixels to metrics.density
        }

        /** The screen's height in pixels. */
        @JvmStatic
        fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
    }
}
