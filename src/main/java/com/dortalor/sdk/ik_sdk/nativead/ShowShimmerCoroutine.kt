/*
 * Shows a loading placeholder in the manager's shimmer container. It clears the container and
 * inflates either the manager's custom layout or a default layout chosen by ad format. It logs
 * which of the two was used and then adds the placeholder.
 */
package com.dortalor.sdk.ik_sdk.nativead

import android.view.LayoutInflater
import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.raltevo.all.language.translate.camera.voice.R
import kotlinx.coroutines.CoroutineScope

internal class ShowShimmerCoroutine(private val manager: AdController, private val format: IKAdFormat) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a context, nothing is inflated and the container is left as it was.
        val ctx = manager.context ?: return
        manager.shimmerContainer?.removeAllViewsInLayout()
        // A layoutRes of -1 means there is no custom layout, so a default is picked by format.
        var shimmerView: View = if (manager.layoutRes != -1) {
            manager.log("showShimmer") { showCustomTag(format) }
            LayoutInflater.from(ctx).inflate(
                manager.layoutRes,
                manager.shimmerContainer,
                false
            ) as View
        } else {
            // NATIVE, MREC and BANNER_INLINE share the native shimmer, and NATIVE_BANNER has its
            // own. Every other format falls back to the banner shimmer.
            val defaultLayout = when (format) {
                IKAdFormat.NATIVE -> R.layout.shimmer_loading_native
                IKAdFormat.NATIVE_BANNER -> R.layout.shimmer_loading_native_banner
                IKAdFormat.MREC -> R.layout.shimmer_loading_native
                IKAdFormat.BANNER_INLINE -> R.layout.shimmer_loading_native
                else -> R.layout.shimmer_loading_banner
            }
            manager.log("showShimmer") { showDefaultTag(format) }
            LayoutInflater.from(ctx).inflate(
                defaultLayout,
                manager.shimmerContainer,
                false
            ) as View
        }
        // If shimmerContainer is null, the safe call skips the add. A throw from addView is
        // swallowed so that it does not propagate out of invoke.
        try {
            manager.shimmerContainer?.addView(shimmerView)
        } catch (e: Throwable) {
            // A failure to attach the shimmer is ignored
        }
    }

    companion object {
        @JvmStatic
        internal fun showDefaultTag(format: IKAdFormat): String = "$format - show default"

        @JvmStatic
        internal fun showCustomTag(format: IKAdFormat): String = "$format - show custom"
    }
}
