/*
 * Wraps an interstitial show so that each event first launches a matching AdLoadingController task
 * on AdManager.scope and then forwards the event. Showed and dismiss events go to the
 * AnalyticsInterListener delegate, while a show failure goes straight to the outer listener. The
 * callback in callbackRef is shared with DelayedCallbackJob, which a showed event may start.
 * Dismiss and failure set it to null, so a job that fires later finds nothing to run.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.dortalor.sdk.ik_sdk.startup2.NativeAdKeys
import com.dortalor.sdk.ik_sdk.startup2.safeBlock
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.AdLoadingController
import unnamed.InterShowConfig
import unnamed.ResourceUtils

/** Drives the loading indicator and the pending callback around an interstitial show. */
internal class LoadingShowListener(
    private val delegate: AnalyticsInterListener,
    private val task: AdLoadingController,
    private val callbackRef: Ref.ObjectRef<(() -> Unit)?>,
    private val placement: String?,
    private val listener: AdEventCallback,
) : AdEventCallback {

    override fun onAdShowed(type: Int) {
        AdManager.scope.launch(ResourceUtils.launchContext(), block = safeBlock {
            AdShowTask(task).invoke(this)
        })
        // The launch above returns without waiting, so the controller task may still be pending
        // when the delegate hears of the show.
        delegate.onAdShowed(type)
        if (InterShowConfig.delayedCallbackEnabled) {
            AdManager.scope.launch(ResourceUtils.launchContext(), block = safeBlock {
                DelayedCallbackJob(callbackRef).invoke()
            })
        }
    }

    override fun onAdDismiss() {
        AdManager.scope.launch(ResourceUtils.launchContext(), block = safeBlock {
            AdDismissTask(task).invoke(this)
        })
        callbackRef.element = null
        delegate.onAdDismiss()
        // The last-show time is recorded only for placements outside NativeAdKeys.startTriggers,
        // and an exception while setting it is swallowed.
        if (!NativeAdKeys.startTriggers.contains(placement)) {
            runCatching { AdManager.lastShowTimeMillis = System.currentTimeMillis() }
        }
    }

    override fun onAdShowFail(e: IKAdError) {
        AdManager.scope.launch(ResourceUtils.launchContext(), block = safeBlock {
            AdShowFailTask(task).invoke(this)
        })
        callbackRef.element = null
        listener.onAdShowFail(e)
        AdManager.logDebug("showInterstitialAd") { showFailMessage(placement, e) }
    }

    override suspend fun showLoading(type: Int) {
        AdManager.scope.launch(ResourceUtils.launchContext(), block = safeBlock {
            LoadingShowTask(task).invoke(this)
        })
        AdManager.logDebug("showInterstitialAd") { loadingMessage() }
        // Holds the caller for one second after the loading task is launched, before the show goes
        // on.
        delay(1000)
    }

    companion object {
        fun loadingMessage(): String = "showLoading loading show"

        fun showFailMessage(screen: String?, e: IKAdError): String =
            "screen=$screen onAdsShowFail $e"
    }
}
