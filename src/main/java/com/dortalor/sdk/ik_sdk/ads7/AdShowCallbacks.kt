/*
 * Routes the three show outcomes to caller callbacks kept in shared Ref holders, and clears those
 * holders so each callback fires at most once. On show it runs the show callback and clears both
 * show and fail holders. If AdShownFlag.delayCallbackEnabled is set, it then schedules the dismiss
 * holder through DelayedInvokeLambda. On dismiss it resets CustomConfigParser.initialized, posts
 * the listener's onAdsDismiss on the main dispatcher and cancels the held job. On failure it runs
 * the fail callback and clears both holders.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.FirstOpenShowListener
import com.dortalor.sdk.ik_sdk.startup2.CustomConfigParser
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdShownFlag
import unnamed.AdsListener
import unnamed.ResourceUtils

class AdShowCallbacks(
    val showFailCallback: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    val showCallback: Ref.ObjectRef<((Int, String) -> Unit)?>,
    val dismissCallbackRef: Ref.ObjectRef<(() -> Unit)?>,
    val showedCallbackRef: Ref.ObjectRef<Job?>,
    val adsCallback: AdsListener?
) : FirstOpenShowListener {
    override fun onAdsShowed(code: Int, message: String) {
        showCallback.element?.invoke(code, message)
        showCallback.element = null
        showFailCallback.element = null
        if (AdShownFlag.delayCallbackEnabled) {
            AdDebugLog.scope.launch(ResourceUtils.coroutineContext()) {
                // onAdsDismiss clears this same holder, so a dismiss that comes before the delay
                // ends turns this delayed call into a no-op.
                DelayedInvokeLambda(dismissCallbackRef)()
            }
        }
    }

    override fun onAdsDismiss() {
        CustomConfigParser.initialized = false
        showFailCallback.element = null
        dismissCallbackRef.element = null
        AdDebugLog.scope.launch(ResourceUtils.coroutineContext() + Dispatchers.Main) {
            DismissCallbackLambda(adsCallback)()
        }
        // A null job is skipped.
        showedCallbackRef.element?.cancel()
    }

    override fun onAdsShowFail(error: IKAdError) {
        showFailCallback.element?.invoke(error)
        showCallback.element = null
        showFailCallback.element = null
        CustomConfigParser.initialized = false
    }
}
