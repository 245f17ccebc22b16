/*
 * Inflates the ad-loading layout through the dialog's inflater and wraps it in an
 * AdsLoadingBinding, after checking that the Lottie loading view is present.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.base

import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import databinding.AdsLoadingBinding
import unnamed.LoadingAdsDialog

class LoadingAdsBindingProvider(
    private val dialog: LoadingAdsDialog
) : () -> AdsLoadingBinding {
    override fun invoke(): AdsLoadingBinding {
        // With a null parent, the root is not attached and gets no layout params from a container.
        val view = dialog.layoutInflater.inflate(R.layout.layout_loading_asds, null, false)
        val loadingLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_loading)
        if (loadingLottie == null) {
            // The error names the missing view by its resource name.
            val missingId = view.resources.getResourceName(R.id.lottie_loading)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        return AdsLoadingBinding(view as FrameLayout)
    }
}
