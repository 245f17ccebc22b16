package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.ViewBoxTutorialBinding

class BoxTutorialView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: ViewBoxTutorialBinding

    init {
        // Inflated without attaching, then added by hand, so the binding wraps the inflated root.
        val view = LayoutInflater.from(context).inflate(R.layout.view_box_tutorial, this, false)
        addView(view)
        binding = ViewBoxTutorialBinding.bind(view)
        // The empty listener consumes taps so they don't fall through to views under the box.
        view.setOnClickListener { /* no-op */ }
    }

    /** Runs [onNext] on a tap on the box. */
    fun setNextClick(onNext: () -> Unit) {
        binding.root.setOnClickListener { onNext() }
    }

    /** Puts the box under the highlighted [rect], its start at ([left], [top]). */
    fun showHighlight(left: Float, top: Float, rect: RectF) {
        binding.root.translationX = left
        binding.root.translationY = top + rect.height()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
