/*
 * Compound view that inflates the limit-character layout into itself during construction. It then
 * checks, in order, for the close icon, the cannot-translate text and the description text. The
 * first view that is absent is reported through ErrorReporter.fail with its resource name.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.ErrorReporter

class ViewLimitCharacter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context,attrs,defStyleAttr) {

    init {
        // The layout is inflated detached and then added, so its root becomes the only child this
        // constructor adds.
        LayoutInflater.from(context).inflate(R.layout.item_limit_character, this, false).also {
            addView(it)
        }.also {
            // The inflated layout must contain every required child view
            var missingId = R.id.imgCloseTextInput
            // missingId is moved to the next ID just before that ID is checked, so when the chain
            // falls through it holds the first absent view.
            if (ViewBindings.findChildViewById<AppCompatImageView>(it, R.id.imgCloseTextInput) != null) {
                missingId = R.id.tvCannotTranslate
                if (ViewBindings.findChildViewById<AppCompatTextView>(it, R.id.tvCannotTranslate) != null) {
                    missingId = R.id.tvDescription
                    if (ViewBindings.findChildViewById<AppCompatTextView>(it, R.id.tvDescription) != null) {
                        it as ConstraintLayout
                        return@also
                    }
                }
            }
            // Reached only when one of the three lookups returned null.
            ErrorReporter.fail("Missing required view with ID: ${it.resources.getResourceName(missingId)}")
        }

    }

}
