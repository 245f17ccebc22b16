/*
 * Styles a TextView as a blue card with white, vertically centred text and clips its drawing to
 * its own bounds. Only the three-argument constructor applies the style. The two-argument one
 * keeps the default look unless applyStyle is called.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.result

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.DimenUtils
import androidx.core.content.res.ResourcesCompat

class TranslatedTextView : TextView {
    constructor(context: Context, attrs: AttributeSet, res: Int) : super(context, attrs, res) {
      applyStyle(context = context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun applyStyle(context: Context) {
        setBackgroundDrawable(context.getDrawable(R.drawable.bg_single_result_card_blue))
        setTextColor(context.getColor(R.color.white))
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        textAlignment = TEXT_ALIGNMENT_GRAVITY
        // Uses 2dp on every side, converted to pixels by DimenUtils.
        setPadding(DimenUtils.dpToPx(2.0f), DimenUtils.dpToPx(2.0f), DimenUtils.dpToPx(2.0f), DimenUtils.dpToPx(2.0f))
        typeface = ResourcesCompat.getFont(context, R.font.sfpro_regular)
        includeFontPadding=false
        // Uses WindowManager params sized to the content, so the view can be added straight to a
        // window.
        layoutParams = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping to 0..width by 0..height keeps anything super draws inside the view's own
        // bounds.
        canvas.clipRect(0, 0, width, height)
        super.onDraw(canvas)
    }
}
