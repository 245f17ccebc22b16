/*
 * Builds the binding for the welcome page layout by hand. It inflates the layout, optionally
 * attaches it to the parent, and then looks up four required child views by ID. If all four are
 * found, it returns a binding holding the root and those views. Otherwise it reports the name of
 * the first missing ID through ErrorReporter and returns null.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.FragmentSubNewOnboarding1Binding
import androidx.viewbinding.ViewBindings
import unnamed.ErrorReporter

internal object SubNewOnboarding1FragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSubNewOnboarding1Binding?> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSubNewOnboarding1Binding? {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent. The root can then be added explicitly on the next line.
        val root = inflater.inflate(R.layout.fragment_sub_new_onboarding1, parent, false)
        // When attachToParent is true, parent must not be null, or the !! throws.
        if (attachToParent) parent!!.addView(root)
        val ivWelCome = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.animAward);
        val ivIconApp = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivIconAppNewOnboarding);
        val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvDescription);
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleNewOnboarding);
        if (ivWelCome != null && ivIconApp != null && tvDescription != null && tvTitle != null) {
            // The root is cast to ConstraintLayout. A layout with any other root type throws
            // ClassCastException here.
            return FragmentSubNewOnboarding1Binding(
               root as ConstraintLayout,
                ivWelCome, ivIconApp, tvDescription, tvTitle
            );
        }
        // The IDs are checked in a fixed order: animation, icon, description, title. Only the
        // first missing one is named. The trailing 0 is never chosen here, because reaching this
        // point means at least one view is null.
        ErrorReporter.fail(
            "Missing required view with ID: " +root.resources.getResourceName(
                    if (ivWelCome == null) R.id.animAward else if (ivIconApp == null) R.id.ivIconAppNewOnboarding else if (tvDescription == null) R.id.tvDescription else if (tvTitle == null) R.id.tvTitleNewOnboarding else 0
                ))
        // Reached only after the failure has been reported. Callers must accept a null binding.
        return null
    }
}
