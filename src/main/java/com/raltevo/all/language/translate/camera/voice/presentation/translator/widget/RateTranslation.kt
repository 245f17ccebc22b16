/*
 * Inflates the translation-rating layout and adds it as this view's only child. That layout holds
 * a chip group with five chips, like and dislike icons, rating text and cancel and send actions.
 * The one constructor takes a context, attributes and a default style attribute, and passes all
 * three to ConstraintLayout before binding. bindViews keeps no references to the children. It only
 * confirms that fourteen required views exist, checked in a fixed order. The first missing view
 * stops the chain and is named in the failure message, so reordering the checks changes which ID a
 * broken layout reports.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.ErrorReporter

class RateTranslation : ConstraintLayout {

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        bindViews(context)
    }

    // Inflates the layout and checks that all required child views are present.
    private fun bindViews(context: Context) {
        // The view is inflated with attachToRoot false and then added by hand, which makes it the
        // direct child that the lookups below search.
        val view = LayoutInflater.from(context).inflate(R.layout.item_rate_translation, this, false)
        addView(view)
        // id is set to each ID just before its lookup, so at the failure call it names the first
        // view that returned null.
        var id = R.id.cgRate
        // Each lookup also casts to the expected widget type. A view with the right ID but an
        // incompatible class fails the cast instead of returning null.
        if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.cgRate) as ChipGroup?) != null) {
            id = R.id.chip1
            if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.chip1) as Chip?) != null) {
                id = R.id.chip2
                if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.chip2) as Chip?) != null) {
                    id = R.id.chip3
                    if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.chip3) as Chip?) != null) {
                        id = R.id.chip4
                        if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.chip4) as Chip?) != null) {
                            id = R.id.chip5
                            if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.chip5) as Chip?) != null) {
                                id = R.id.ivAlreadyDisliked
                                if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.ivAlreadyDisliked) as AppCompatImageView?) != null) {
                                    id = R.id.ivAlreadyLiked
                                    if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.ivAlreadyLiked) as AppCompatImageView?) != null) {
                                        id = R.id.ivDislike
                                        if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.ivDislike) as AppCompatImageView?) != null) {
                                            id = R.id.ivLike
                                            if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.ivLike) as AppCompatImageView?) != null) {
                                                id = R.id.llRate
                                                if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.llRate) as LinearLayoutCompat?) != null) {
                                                    id = R.id.tvRate
                                                    if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.tvRate) as AppCompatTextView?) != null) {
                                                        id = R.id.tvRateCancel
                                                        if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.tvRateCancel) as TextView?) != null) {
                                                            id = R.id.tvRateSend
                                                            if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.tvRateSend) as TextView?) != null) {
                                                                // This cast checks that the root is a
                                                                // ConstraintLayout and discards the result. A root
                                                                // of another type throws ClassCastException before
                                                                // the method returns.
                                                                view as ConstraintLayout
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs only when the nested checks did not reach the return, meaning one of the
        // fourteen lookups came back null.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}
