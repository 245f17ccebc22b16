/*
 * Forwards show events to a ScreenAdCallback, and after a show or a dismiss launches
 * reloader.run() on AdManager.scope with the dispatcher from ResourceUtils. The screen callback
 * always runs first and synchronously, while the reload runs later in the launched coroutine. A
 * show failure is forwarded without reloading.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import unnamed.AdAction
import unnamed.ResourceUtils

final class AdShowCallback(
    val adsListener: ScreenAdCallback,
    val reloader: AdAction
) : AdEventCallback {
    override fun onAdShowed(i: Int) {
        adsListener.onAdsShowed()
        AdManager.scope
            .launch(ResourceUtils.dispatcher(), block = AdCoroutineRunner(ShowedReloadLambda(reloader, null), null))
    }

    override fun onAdDismiss() {
        adsListener.onAdsDismiss()
        val dismissLambda = DismissReloadLambda(reloader, null)
        val scope = AdManager.scope
        val context: CoroutineContext = ResourceUtils.dispatcher()
        scope.launch(context, block = AdCoroutineRunner(dismissLambda, null))
    }

    override fun onAdShowFail(e: IKAdError) {
        adsListener.onAdsShowFail(e)
    }

    /**
     * Does nothing; showing work is handled through the non-suspend callbacks.
     */
    override suspend fun onAdShowSuspend(value: Int) {
    }
}
