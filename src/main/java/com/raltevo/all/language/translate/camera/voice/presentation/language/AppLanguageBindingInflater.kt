/*
 * Builds the view binding for the app-language screen. It inflates fragment_app_language and
 * attaches the root to the parent only when asked. It then looks up each required child by ID and
 * throws a NullPointerException naming the resource as soon as one is missing. AppLanguageFragment
 * passes this object to its superclass constructor as the factory for its binding.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.FragmentAppLanguageBinding

internal object AppLanguageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppLanguageBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAppLanguageBinding {
        val root = inflater.inflate(R.layout.fragment_app_language, parent, false)
        // Inflating with attachToParent false returns the layout root itself, so the root is added
        // by hand. When attaching is requested, parent must be non-null or the !! throws.
        if (attachToParent) parent!!.addView(root)
        val animTutorial = root.findViewById<LottieAnimationView>(R.id.animTutorial)
            ?: throw missingView(root, R.id.animTutorial)
        val flContainerAds = root.findViewById<FrameLayout>(R.id.flContainerAds)
            ?: throw missingView(root, R.id.flContainerAds)
        val flContainerTopAds = root.findViewById<FrameLayout>(R.id.flContainerTopAds)
            ?: throw missingView(root, R.id.flContainerTopAds)
        val imvBack = root.findViewById<AppCompatImageView>(R.id.imvBack)
            ?: throw missingView(root, R.id.imvBack)
        val rvLanguage = root.findViewById<RecyclerView>(R.id.rvLanguage)
            ?: throw missingView(root, R.id.rvLanguage)
        // Required by the layout but not kept in the binding
        root.findViewById<RelativeLayout>(R.id.toolbar)
            ?: throw missingView(root, R.id.toolbar)
        val tvDone = root.findViewById<AppCompatTextView>(R.id.tvDone)
            ?: throw missingView(root, R.id.tvDone)
        root.findViewById<AppCompatTextView>(R.id.tvFragmentTitle)
            ?: throw missingView(root, R.id.tvFragmentTitle)

        // The root is cast to ConstraintLayout, so the layout's top element must be one. Only the
        // root and the six views passed here can be reached through the binding.
        val binding = FragmentAppLanguageBinding(
            root as ConstraintLayout,
            animTutorial,
            flContainerAds,
            flContainerTopAds,
            imvBack,
            rvLanguage,
            tvDone
        )
        return binding
    }

    /**
     * Returns the exception instead of throwing it, so each lookup can throw it after the elvis
     * operator; getResourceName puts the full resource name into the message.
     */
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
