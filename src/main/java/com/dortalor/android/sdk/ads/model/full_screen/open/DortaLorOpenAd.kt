/*
 * Wraps one FullScreenAdImpl as an app-open ad. load sets the OPEN type and unit id, then runs
 * loadAd in a new main-dispatcher coroutine without waiting for it. Load results reach the caller
 * through an OpenLoadListener built from the callback and this ad. show and the callback and
 * revenue properties all use the same impl.
 */
package com.dortalor.android.sdk.ads.model.full_screen.open

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdType
import com.dortalor.sdk.ads.FullScreenAdImpl
import com.dortalor.sdk.ads.OpenLoadListener
import com.dortalor.sdk.ads.unwrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DortaLorOpenAd {
    private var impl: FullScreenAdImpl = FullScreenAdImpl()

    var fullScreenAdCallback: DortaLorAdFullScreenCallback?
        get() = impl.fullScreenCallback
        set(value) {
            impl.fullScreenCallback = value
        }

    val revenue: Double
        get() {
            return impl.revenue.unwrap()
        }

    val networkName: String
        get() {
            return impl.networkName.unwrap()
        }

    val adUnitId: String
        get() {
            return impl.adUnitId.unwrap()
        }

    fun load(
        context: Context,
        adUnitId: String,
        callback: DortaLorAdOpenLoadCallback,
    ) {
        val impl = this.impl
        val loadListener = OpenLoadListener(callback, this)
        // Both fields are set synchronously, before launch, so the coroutine reads the values from
        // this call.
        impl.adType = DortaLorAdType.OPEN.value
        impl.adUnitId = adUnitId
        CoroutineScope(Dispatchers.Main).launch {
            impl.loadAd(context, loadListener)
        }
    }

    fun show(activity: Activity) {
        impl.show(activity)
    }
}
