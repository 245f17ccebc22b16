/*
 * Inflates the onboarding item layout and binds its six required child views into an
 * ItemOnboardingBinding, with the (inflater, parent, attach) shape the base fragment takes as its
 * inflate function. The views are looked up one after another. The first one that is missing ends
 * the chain, and its resource name is reported in a NullPointerException.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.ItemOnboardingBinding

internal object ItemOnBoardingBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemOnboardingBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemOnboardingBinding {
        // Inflates without attaching so that attaching is done explicitly below; if attachToParent
        // is true, a null parent throws at the !!.
        val root = inflater.inflate(R.layout.item_onboarding, parent, false)

        if (attachToParent) parent!!.addView(root)

        // The id of the view being looked up is kept to name it if it is missing
        var missingId = R.id.imvOnboarding
        val imvOnboarding = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imvOnboarding)
        if (imvOnboarding != null) {
            // Each successful lookup moves missingId on to the next view. For example, if tvTitle
            // is absent, missingId is still R.id.tvTitle when the chain falls through.
            missingId = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivClose)
            if (ivClose != null) {
                missingId = R.id.shimmerView
                val shimmerView = ViewBindings.findChildViewById<View>(root, R.id.shimmerView)
                if (shimmerView != null) {
                    missingId = R.id.tvDescription
                    val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvDescription)
                    if (tvDescription != null) {
                        missingId = R.id.tvTitle
                        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle)
                        if (tvTitle != null) {
                            missingId = R.id.videoOnboarding
                            val videoOnboarding = ViewBindings.findChildViewById<PlayerView>(root, R.id.videoOnboarding)
                            if (videoOnboarding != null) {
                                // The root cast requires the layout's root to be a
                                // ConstraintLayout; any other root throws ClassCastException.
                                return ItemOnboardingBinding(root as ConstraintLayout, imvOnboarding, ivClose, shimmerView, tvDescription, tvTitle, videoOnboarding)
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null; missingId names that view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
