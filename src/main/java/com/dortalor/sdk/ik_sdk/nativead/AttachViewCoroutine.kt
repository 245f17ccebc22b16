/*
 * Puts a rendered ad view into the manager's container, replacing whatever was there. If clearing
 * or adding views throws, onResult gets a VIEW_GROUP_NULL error. Otherwise onSuccess runs, and two
 * coroutines are launched on manager.scope: one swaps in the new loaded ad after a delay, and one
 * clears the pending-show flag.
 */
package com.dortalor.sdk.ik_sdk.nativead

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

internal class AttachViewCoroutine(
    private val manager: AdController,
    private val view: View,
    private val onResult: (IKAdError) -> Unit,
    private val onSuccess: () -> Unit,
    private val loadedAd: IKSdkBaseLoadedAd
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any Throwable from the block below, not just exceptions, sends the call down the error
        // path.
        var ok = true
        try {
            val adLoaded = manager.loadedAd
            if (adLoaded == null || !adLoaded.isDisplayAdView) {
                manager.loadedAd?.isBackup
            }
            manager.container?.removeAllViewsInLayout()
            manager.container?.addView(view)
        } catch (e: Throwable) {
            ok = false
        }
        if (ok) {
            onSuccess()
            val delayedAssign = DelayedAdAssignCoroutine(manager, loadedAd)
            // Launched as its own job so the 500 ms wait in DelayedAdAssignCoroutine does not hold
            // up clearing the pending show.
            manager.scope.launch(EmptyCoroutineContext, block = AdCoroutineRunner(delayedAssign))
            val clearPendingShow = ClearPendingShowCoroutine(manager)
            manager.scope.launch(EmptyCoroutineContext, block = AdCoroutineRunner(clearPendingShow))
        } else {
            onResult.invoke(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "7"))
        }
    }
}
