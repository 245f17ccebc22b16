/*
 * Draws a circular progress ring. A full stroked circle is the track, and an arc over it covers
 * the completed fraction. onSizeChanged works out the centre, radius and arc bounds from the
 * view's size, and onDraw uses them. Setting progress triggers a redraw. Both colours come from
 * styled attributes and fall back to blue when an attribute is missing.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.raltevo.all.language.translate.camera.voice.R

class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private val strokeWidth = 8f
    private var backgroundPaint: Paint
    private var progressPaint: Paint
    private val arcBounds: RectF = RectF()
    /**
     * A fraction of a full turn: 0.25 gives a 90° arc, 1 gives a closed ring.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        backgroundPaint = Paint().apply {
            color = context.getColor(R.color.process_background)
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBar.strokeWidth
            isAntiAlias = true
        }
        progressPaint = Paint().apply {
            color = context.getColor(R.color.primary)
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBar.strokeWidth
            isAntiAlias = true
        }
        // These paints replace the ones built just above, so the styled attributes, or blue if
        // they are missing, set the final colours.
        context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar).apply {
            progressPaint = Paint().apply {
                color = getColor(R.styleable.CircleProgressBar_colorProgress, Color.BLUE)
                style = Paint.Style.STROKE
                strokeWidth = this@CircleProgressBar.strokeWidth
                isAntiAlias = true
            }
            backgroundPaint = Paint().apply {
                color = getColor(R.styleable.CircleProgressBar_colorBackground, Color.BLUE)
                style = Paint.Style.STROKE
                strokeWidth = this@CircleProgressBar.strokeWidth
                isAntiAlias = true
            }
            // The TypedArray is recycled once both colours have been read from it.
            recycle()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)
        val sweepAngle = 360 * progress
        // The arc starts at 270°, which is the top of the circle, and sweeps clockwise.
        canvas.drawArc(arcBounds, 270f, sweepAngle, false, progressPaint)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w / 2f
        centerY = h / 2f
        // The radius comes from the width only and is pulled in by the stroke width. For w=100:
        // centerX=50, radius=42.
        radius = centerX - strokeWidth
        // Operator form of RectF.set(left, top, right, bottom). For w=h=100 this gives the bounds
        // 8,8,92,92.
        arcBounds[centerX - radius, centerY - radius, centerX + radius] = centerY + radius
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
