/*
 * Builds the binding for the third onboarding page. It inflates the layout and optionally attaches
 * it to the parent. It then checks for a guideline, a Lottie banner, a description and a title.
 * Only the root and the banner are kept in the binding. If any view is absent, the first missing
 * ID in check order is reported through ErrorReporter and the method returns null.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.FragmentSubNewOnboarding3Binding
import androidx.viewbinding.ViewBindings
import unnamed.ErrorReporter

internal object SubNewOnboarding3FragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSubNewOnboarding3Binding?> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSubNewOnboarding3Binding? {
        // With attach set to false, inflate returns the layout root itself, so it can be added to
        // the parent explicitly.
        val root = inflater.inflate(R.layout.fragment_sub_new_onboarding3, parent, false)
        // The !! throws if the caller asks to attach but passes no parent.
        if (attachToParent) parent!!.addView(root)
        val guideline = ViewBindings.findChildViewById<Guideline>(root, R.id.guidelineHorizontal);
        val ivBg = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.ivBanner);
        val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvDescription);
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle);
        if (guideline != null && ivBg != null && tvDescription != null && tvTitle != null) {
            // The root is cast to ConstraintLayout, and any other root type throws. Only the
            // banner view is carried into the binding.
            return FragmentSubNewOnboarding3Binding(
                root as ConstraintLayout,
                ivBg
                );
        }
        // Missing views are named in the order guideline, banner, description, title. The fallback
        // 0 is never used here, because at least one view is null.
        ErrorReporter.fail(
            "Missing required view with ID: " +root.resources.getResourceName(
                    if (guideline == null) R.id.guidelineHorizontal else if (ivBg == null) R.id.ivBanner else if (tvDescription == null) R.id.tvDescription else if (tvTitle == null) R.id.tvTitle else 0
                ))
        // Follows the error report. Callers receive null instead of a binding.
        return null
    }
}
