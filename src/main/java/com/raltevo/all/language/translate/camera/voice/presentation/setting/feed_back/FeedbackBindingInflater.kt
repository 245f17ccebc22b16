/*
 * Inflates the feedback screen layout and turns it into a FragmentFeedbackBinding, checking each
 * required child view in turn. The view is inflated detached and is added to the parent only when
 * asked. The first missing view stops the chain, is reported through ErrorReporter by its resource
 * name, and makes the method return null instead of a binding. A single shared instance is handed
 * to FeedbackFragment's base class as its binding factory.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textfield.TextInputEditText
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.ErrorReporter
import unnamed.FragmentFeedbackBinding
import androidx.viewbinding.ViewBindings

internal class FeedbackBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFeedbackBinding?> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        isAttach: Boolean
    ): FragmentFeedbackBinding? {
        // Inflates with attachToRoot false so the attach step below stays under this method's
        // control; when isAttach is true the parent must be non-null, or the !! throws.
        val root = layoutInflater.inflate(R.layout.fragment_feedback, viewGroup, false)
        if (isAttach) {
            viewGroup!!.addView(root)
        }
        // Tracks the id of the view currently being looked up, reported if it is missing
        var id = R.id.btnSend
        // Each lookup runs only if the one before it succeeded, so on failure id holds the first
        // view that was not found.
        val btnSend = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnSend)
        if (btnSend != null) {
            id = R.id.edtFeedback
            val edtFeedback = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.edtFeedback)
            if (edtFeedback != null) {
                id = R.id.flexBox
                val flexBox = ViewBindings.findChildViewById<FlexboxLayout>(root, R.id.flexBox)
                if (flexBox != null) {
                    id = R.id.imvBack
                    val imvBack = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imvBack)
                    if (imvBack != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.toolbar)
                        if (toolbar != null) {
                            id = R.id.tvFragmentTitle
                            val tvFragmentTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvFragmentTitle)
                            if (tvFragmentTitle != null) {
                                // The layout's root view must be a ConstraintLayout, or this cast
                                // throws.
                                return FragmentFeedbackBinding(
                                    root as ConstraintLayout,
                                    btnSend,
                                    edtFeedback,
                                    flexBox,
                                    imvBack
                                )
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnSend and edtFeedback are found but flexBox is not, id is R.id.flexBox
        // here and its resource name is what gets reported.
        val name = root.resources.getResourceName(id)
        ErrorReporter.report("Missing required view with ID: " + name)
        return null
    }

    companion object {
        /**
         * The inflater keeps no state, so one instance can be shared.
         */
        val instance: FeedbackBindingInflater = FeedbackBindingInflater()
    }
}
