/*
 * Builds the LoadingBinding for a loading dialog. It inflates the loading layout with the dialog's
 * inflater and checks that the Lottie loading view exists before wrapping the root.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.base

import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import databinding.LoadingBinding
import unnamed.LoadingDialog

internal class LoadingBindingProvider(
    private val dialog: LoadingDialog
) : () -> LoadingBinding {
    override fun invoke(
    ): LoadingBinding {
        val inflater = dialog.layoutInflater
        // A null parent leaves the root detached, with no container layout params.
        val root = inflater.inflate(R.layout.layout_loading, null, false)
        val loadingLottie = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.lottie_loading)
        return when (loadingLottie) {
            null -> {
                val missingId = root.resources.getResourceName(R.id.lottie_loading)
                // The message carries the ID's resource name rather than its number, so the
                // missing view can be identified.
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            else -> LoadingBinding(root as FrameLayout)
        }
    }
}
