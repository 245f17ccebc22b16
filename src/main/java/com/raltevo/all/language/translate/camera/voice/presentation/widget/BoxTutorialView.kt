/*
 * Compound view that inflates the tutorial box layout into itself and exposes its binding to
 * callers.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.ViewBoxTutorialBinding

class BoxTutorialView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: ViewBoxTutorialBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding is bound to the
        // inflated root view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.view_box_tutorial, this, false)
        addView(view)
        binding = ViewBoxTutorialBinding.bind(view)
        // Registering a listener makes the box clickable, so it consumes taps instead of letting
        // them pass through to views beneath it.
        view.setOnClickListener { /* no-op */ }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
