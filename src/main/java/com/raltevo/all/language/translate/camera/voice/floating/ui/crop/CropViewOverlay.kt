/*
 * Draws a dimmed layer across the screen with a transparent rounded window at cropRect, outlined
 * by corner brackets and mid-edge ticks, and lets the user move or resize that window by touch. On
 * ACTION_DOWN, onTouchEvent picks a TouchSide from hit zones around the rectangle's corners and
 * edges. Each ACTION_MOVE applies the finger's movement to the edges of that side, clamps them to
 * the screen and the minimum size, and calls invalidate so onDraw repaints from the same cropRect.
 * The listener, cast to ResultCropPartial, hears drag start, drag finish and taps outside the
 * window. touchCount and firstTouch are reset whenever the view becomes visible, and they decide
 * which tracking event is sent.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.TouchSide.BOTTOM
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.TouchSide.CENTER
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.TouchSide.LEFT
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.TouchSide.LEFT_BOTTOM
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.TouchSide.LEFT_TOP
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.TouchSide.OUTSIDE
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.TouchSide.RIGHT
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.TouchSide.RIGHT_BOTTOM
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.TouchSide.RIGHT_TOP
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.TouchSide.TOP
import com.raltevo.all.language.translate.camera.voice.floating.ui.result.ResultCropPartial
import unnamed.CropListener
import unnamed.DimenUtils
import unnamed.LoggerHolder
import unnamed.TrackingEvents

/**
 * A full-screen view whose only geometric state is cropRect. Touch handling mutates cropRect in
 * place, and drawing reads it back.
 */
class CropViewOverlay : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Outlines the corner brackets and edge ticks. CornerPathEffect rounds the joint where each
     * bracket's two segments meet.
     */
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#4E8FFF")
        pathEffect = CornerPathEffect(DimenUtils.dpToPx(1f).toFloat())
        strokeWidth = DimenUtils.dpToPx(4f).toFloat()
    }

    /**
     * Black at alpha 102 (0.4 × 255), laid over the whole screen before the window is cut out.
     */
    private val shadePaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.BLACK
        alpha = (0.4f * 255).toInt()
    }

    /**
     * SRC_IN gives a result alpha of source alpha times destination alpha. With a source alpha of
     * 0, every pixel this paint covers becomes transparent, which cuts the crop window out of the
     * shade.
     */
    private val clearPaint = Paint().apply {
        color = Color.BLACK
        alpha = 0
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    /**
     * Gap in pixels that move and resize keep between cropRect and each screen edge.
     */
    private val edgeMargin = 2

    /**
     * The returned RectF is the live instance that touch handling changes; the bubble service
     * sets a new band.
     */
    var cropRect = RectF(0f, 0f, 0f, 0f)

    /** Size and top of the drag indicator that the bubble service keeps above the bottom inset. */
    var indicatorSize = 0
    var indicatorY = 0

    /** The bottom system inset (navigation bar) of the window, 0 before the view is attached. */
    val bottomInset: Int
        get() = rootWindowInsets?.systemWindowInsetBottom ?: 0
    /**
     * Arm length of each corner bracket. It also sizes the corner hit zones in onTouchEvent.
     */
    private val cornerLength = DimenUtils.dpToPx(12f)
    private val edgeTickLength = DimenUtils.dpToPx(30f)
    /**
     * Ticks are drawn on an axis only when the rectangle is longer than this along that axis.
     */
    private val tickThreshold = DimenUtils.dpToPx(100f)

    private val bottomLeftPath = Path()
    private val topLeftPath = Path()
    private val bottomRightPath = Path()
    private val topRightPath = Path()

    /**
     * Indexed as [0] for width and [1] for height, both when drawing the shade and when clamping
     * edges.
     */
    val screenSize = DimenUtils.screenSize()

    /**
     * Half of this value widens every hit zone on each side of the edge it surrounds.
     */
    private val touchSlop = DimenUtils.dpToPx(50f)

    /**
     * Chosen on ACTION_DOWN and read on every ACTION_MOVE, so each drag keeps the side it started
     * on.
     */
    private var touchSide = LEFT_TOP

    /**
     * Position of the previous event. ACTION_MOVE takes its offsets from these values, so each
     * move applies only the change since the last event.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    /**
     * Smallest width or height the edge clamps allow. The size checks run after the screen-margin
     * checks, so this limit wins when the two conflict.
     */
    private var minCropSize = 0

    /**
     * Together with touchCount, this decides when trackFloatCrop reports "no" or "yes". Both are
     * reset in onVisibilityChanged.
     */
    private var firstTouch = true

    private var touchCount = 0

    private var listener: CropListener? = null

    /**
     * Paints in a fixed order: shade, then transparent window, then brackets, then ticks. Each
     * later step draws over the earlier ones, so the window has to follow the shade.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val logger = LoggerHolder.logger
        logger.tag("CropViewOverlay")
        logger.d("onDraw")
        // The shade uses the screen size rather than the view's own width and height.
        val width = screenSize[0].toFloat()
        val height = screenSize[1].toFloat()
        val r = cropRect
        canvas.drawRect(0f, 0f, width, height, shadePaint)
        // An empty rectangle gets no window and no brackets, so the screen stays fully shaded.
        if (!r.isEmpty) {
            canvas.drawRoundRect(
                cropRect,
                DimenUtils.dpToPx(6f).toFloat(),
                DimenUtils.dpToPx(6f).toFloat(),
                clearPaint
            )
            // Each bracket is an L shape with arms of length l. For the top-left bracket, the path
            // runs from l below the corner up to the corner, then l to the right.
            val l = cornerLength.toFloat()
            //top left
            topLeftPath.reset()
            topLeftPath.moveTo(r.left, r.top + l)
            topLeftPath.lineTo(r.left, r.top)
            topLeftPath.lineTo(r.left + l, r.top)
            canvas.drawPath(topLeftPath, strokePaint)

            //top right
            topRightPath.reset()
            topRightPath.moveTo(r.right - l, r.top)
            topRightPath.lineTo(r.right, r.top)
            topRightPath.lineTo(r.right, r.top + l)
            canvas.drawPath(topRightPath, strokePaint)

            //bottom left
            bottomLeftPath.reset()
            bottomLeftPath.moveTo(r.left, r.bottom - l)
            bottomLeftPath.lineTo(r.left, r.bottom)
            bottomLeftPath.lineTo(r.left + l, r.bottom)
            canvas.drawPath(bottomLeftPath, strokePaint)

            //bottom right
            bottomRightPath.reset()
            bottomRightPath.moveTo(r.right - l, r.bottom)
            bottomRightPath.lineTo(r.right, r.bottom)
            bottomRightPath.lineTo(r.right, r.bottom - l)
            canvas.drawPath(bottomRightPath, strokePaint)
        }

        // Ticks are centred on the top and bottom edges. edgeTickLength / 2 is integer division.
        // For example, with left 100 and right 500, cx is 300 and the tick runs from 300 − e/2 to
        // that point plus e.
        if (r.width() > tickThreshold) {
            val cx = r.left + r.width() / 2f
            var tx = cx - edgeTickLength / 2
            canvas.drawLine(
                tx,
                r.top,
                tx + edgeTickLength,
                r.top,
                strokePaint
            )
            tx = (cx - edgeTickLength / 2)
            canvas.drawLine(
                tx,
                r.bottom,
                tx + edgeTickLength,
                r.bottom,
                strokePaint
            )
        }
        // The vertical version of the block above: ticks centred on the left and right edges.
        if (r.height() > tickThreshold) {
            val cy = r.top + r.height() / 2f
            var ty = cy - edgeTickLength / 2
            canvas.drawLine(
                r.left,
                ty,
                r.left,
                ty + edgeTickLength,
                strokePaint
            )
            ty = (cy - edgeTickLength / 2)
            canvas.drawLine(
                r.right,
                ty,
                r.right,
                ty + edgeTickLength,
                strokePaint
            )
        }
    }

    /**
     * Always returns true, so the view consumes the whole gesture and keeps receiving MOVE and UP
     * after DOWN.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            ACTION_DOWN -> {
                val logger = LoggerHolder.logger
                logger.tag("CropViewOverlay")
                logger.d("touch.x: ${event.x} -- touch.y: ${event.y}")
                val touchX = event.x
                val touchY = event.y
                logger.tag("CropViewOverlay")
                logger.d("cropRect: $cropRect")
                val left = cropRect.left
                val right = cropRect.right
                val top = cropRect.top
                val bottom = cropRect.bottom
                // h is half of touchSlop, using integer division. Each zone extends h past the
                // edge it guards.
                val h = touchSlop / 2
                val hCorner = (cornerLength.toFloat())
                // Worked example: with h = 25, a corner length of 12 and a rectangle starting at
                // (100, 200), this zone spans x 75..137 and y 175..237. A touch at (110, 210)
                // selects LEFT_TOP.
                val rectLeftTop =
                    RectF(left - h, top - h, left + hCorner + h, top + hCorner + h)
                val rectRightTop =
                    RectF(right - hCorner - h, top - h, right + h, top + hCorner + h)
                val rectLeftBottom =
                    RectF(left - h, bottom - hCorner - h, left + hCorner + h, bottom + h)
                val rectRightBottom =
                    RectF(right - hCorner - h, bottom - hCorner - h, right + h, bottom + h)
                // On a narrow rectangle, the edge and centre zones can end up with left greater
                // than right. RectF.contains is false for such a rect, so only the corner zones
                // and the fallbacks below can match.
                val rectTop =
                    RectF(left + hCorner + h, top - h, right - hCorner - h, top + h)
                val rectBottom =
                    RectF(left + hCorner + h, bottom - h, right - hCorner - h, bottom + h)
                val rectLeft =
                    RectF(left - h, top + hCorner + h, left + h, bottom - hCorner - h)
                val rectRight =
                    RectF(right - h, top + hCorner + h, right + h, bottom - hCorner - h)

                val rectCenter =
                    RectF(
                        left + hCorner + h, top + hCorner + h,
                        right - hCorner - h, bottom - hCorner - h
                    )
                // Order matters where zones overlap: corners are tested before edges, and edges
                // before the centre. A point inside cropRect that misses every zone falls to the
                // else branch and moves the whole rectangle.
                touchSide = when {
                    rectLeftTop.contains(touchX, touchY) -> LEFT_TOP
                    rectRightTop.contains(touchX, touchY) -> RIGHT_TOP
                    rectLeftBottom.contains(touchX, touchY) -> LEFT_BOTTOM
                    rectRightBottom.contains(touchX, touchY) -> RIGHT_BOTTOM
                    rectTop.contains(touchX, touchY) -> TOP
                    rectBottom.contains(touchX, touchY) -> BOTTOM
                    rectLeft.contains(touchX, touchY) -> LEFT
                    rectRight.contains(touchX, touchY) -> RIGHT
                    rectCenter.contains(touchX, touchY) -> CENTER
                    !cropRect.contains(touchX, touchY) -> OUTSIDE
                    else -> CENTER
                }

                logger.tag("CropViewOverlay")
                logger.d("touchSide: ${touchSide.name}")

                lastTouchX = event.x
                lastTouchY = event.y

                // A touch outside only forwards its coordinates. The drag callbacks and the
                // tracking below are skipped.
                if (touchSide == OUTSIDE) {
                    (listener as ResultCropPartial?)?.partialListener?.onTouchOutSide(event.x, event.y)
                } else {
                    // firstTouch is set back to true each time the overlay is shown again, so this
                    // increment runs once per showing. After that, the count rises only on ACTION_UP.
                    if (firstTouch) {
                        touchCount++
                        firstTouch = false
                    }
                    // Trace after a showing: the first DOWN makes touchCount 1 and sends "no". The
                    // UP makes it 2, so the second DOWN sends nothing. The next UP makes it 3 and
                    // sends "yes". From then on, every non-outside DOWN sends "no" again.
                    if (touchCount != 2) {
                        TrackingEvents.trackFloatCrop("no")
                    }
                    (listener as ResultCropPartial?)?.partialListener?.onDragStart()
                }
            }

            // Offsets are computed in screen-aligned view coordinates. After touchSide selects the
            // edges, each moved edge is clamped to the screen margin first and then to the minimum
            // size.
            ACTION_MOVE -> {
                val posX: Float = event.x
                val posY: Float = event.y

                val offsetX: Float = posX - lastTouchX
                val offsetY: Float = posY - lastTouchY

                val marginPx = edgeMargin.toFloat()
                val minSizePx = this.minCropSize.toFloat()

                val cropRect = this.cropRect
                // Matches on the enum's name string. OUTSIDE has no branch, so cropRect is
                // unchanged for that gesture, though invalidate still runs.
                when (touchSide.name) {
                    "CENTER" -> {
                        // The width and height are captured before moving so that a clamped edge
                        // can carry the opposite edge along at the same size. Example: on a
                        // 1080-wide screen with left 100, right 500 and offsetX −150, newLeft is
                        // −50. That becomes left 2 and right 402.
                        val cropWidth = cropRect.width()
                        val cropHeight = cropRect.height()
                        val newLeft = (cropRect.left + offsetX)
                        val newTop = (cropRect.top + offsetY)
                        val newRight = (cropRect.right + offsetX)
                        val newBottom = (cropRect.bottom + offsetY)

                        //  Horizontal movement
                        if (newLeft < marginPx) {
                            cropRect.left = marginPx
                            // Whatever the width is, I need to move right side relative to left side.
                            cropRect.right = marginPx + cropWidth
                        } else if (newRight > screenSize[0].toFloat() - marginPx) {
                            cropRect.right = screenSize[0].toFloat() - marginPx
                            cropRect.left = screenSize[0].toFloat() - marginPx - cropWidth
                        } else {
                            cropRect.left = newLeft
                            cropRect.right = newRight
                        }

                        //  Vertical movement
                        if (newTop < marginPx) {
                            cropRect.top = marginPx
                            // Whatever the height is, I need to move bottom side relative to top side.
                            cropRect.bottom = marginPx + cropHeight
                        } else if (newBottom > screenSize[1].toFloat() - marginPx) {
                            cropRect.bottom = screenSize[1].toFloat() - marginPx
                            cropRect.top = screenSize[1].toFloat() - marginPx - cropHeight
                        } else {
                            cropRect.top = newTop
                            cropRect.bottom = newBottom
                        }
                    }

                    "BOTTOM" -> {
                        // Only the bottom edge moves. It is capped at the screen height minus the
                        // margin, then pushed back to at least minSizePx below top.
                        cropRect.bottom += offsetY
                        if (cropRect.bottom > screenSize[1].toFloat() - marginPx) {
                            cropRect.bottom = screenSize[1].toFloat() - marginPx
                        }
                        if (cropRect.bottom < cropRect.top + minSizePx) {
                            cropRect.bottom = cropRect.top + minSizePx
                        }
                    }

                    "RIGHT" -> {
                        cropRect.right += offsetX
                        if (cropRect.right > screenSize[0].toFloat() - marginPx) {
                            cropRect.right = screenSize[0].toFloat() - marginPx
                        }
                        if (cropRect.right < cropRect.left + minSizePx) {
                            cropRect.right = cropRect.left + minSizePx
                        }
                    }

                    "LEFT" -> {
                        // Mirrors RIGHT: left is held at or above the margin and at most minSizePx
                        // short of right.
                        cropRect.left += offsetX
                        if (cropRect.left < marginPx) {
                            cropRect.left = marginPx
                        }
                        if (cropRect.left > cropRect.right - minSizePx) {
                            cropRect.left = cropRect.right - minSizePx
                        }
                    }

                    "TOP" -> {
                        // Mirrors BOTTOM for the top edge. The log lines mark which of the two
                        // clamps fired.
                        cropRect.top += offsetY
                        if (cropRect.top < marginPx) {
                            LoggerHolder.logger.tag("CropViewOverlay")
                            LoggerHolder.logger.d("TOP:")
                            cropRect.top = marginPx
                        }
                        if (cropRect.top > cropRect.bottom - minSizePx) {
                            LoggerHolder.logger.tag("CropViewOverlay")
                            LoggerHolder.logger.d("TOP INSIDE:")
                            cropRect.top = cropRect.bottom - minSizePx
                        }
                    }

                    "RIGHT_BOTTOM" -> {
                        // Each corner case applies the two matching single-edge rules one after
                        // the other, so either axis clamps without affecting the other.
                        cropRect.right += offsetX
                        if (cropRect.right > screenSize[0].toFloat() - marginPx) {
                            cropRect.right = screenSize[0].toFloat() - marginPx
                        }
                        if (cropRect.right < cropRect.left + minSizePx) {
                            cropRect.right = cropRect.left + minSizePx
                        }
                        cropRect.bottom += offsetY
                        if (cropRect.bottom > screenSize[1].toFloat() - marginPx) {
                            cropRect.bottom = screenSize[1].toFloat() - marginPx
                        }
                        if (cropRect.bottom < cropRect.top + minSizePx) {
                            cropRect.bottom = cropRect.top + minSizePx
                        }
                    }

                    "LEFT_BOTTOM" -> {
                        cropRect.left += offsetX
                        if (cropRect.left < marginPx) {
                            cropRect.left = marginPx
                        }
                        if (cropRect.left > cropRect.right - minSizePx) {
                            cropRect.left = cropRect.right - minSizePx
                        }
                        cropRect.bottom += offsetY
                        if (cropRect.bottom > screenSize[1].toFloat() - marginPx) {
                            cropRect.bottom = screenSize[1].toFloat() - marginPx
                        }
                        if (cropRect.bottom < cropRect.top + minSizePx) {
                            cropRect.bottom = cropRect.top + minSizePx
                        }
                    }

                    "RIGHT_TOP" -> {
                        cropRect.right += offsetX
                        if (cropRect.right > screenSize[0].toFloat() - marginPx) {
                            cropRect.right = screenSize[0].toFloat() - marginPx
                        }
                        if (cropRect.right < cropRect.left + minSizePx) {
                            cropRect.right = cropRect.left + minSizePx
                        }
                        cropRect.top += offsetY
                        if (cropRect.top < marginPx) {
                            cropRect.top = marginPx
                        }
                        if (cropRect.top > cropRect.bottom - minSizePx) {
                            cropRect.top = cropRect.bottom - minSizePx
                        }
                    }

                    "LEFT_TOP" -> {
                        cropRect.left += offsetX
                        if (cropRect.left < marginPx) {
                            cropRect.left = marginPx
                        }
                        if (cropRect.left > cropRect.right - minSizePx) {
                            cropRect.left = cropRect.right - minSizePx
                        }
                        cropRect.top += offsetY
                        if (cropRect.top < marginPx) {
                            cropRect.top = marginPx
                        }
                        if (cropRect.top > cropRect.bottom - minSizePx) {
                            cropRect.top = cropRect.bottom - minSizePx
                        }
                    }
                }
                // Requests onDraw so the window and brackets follow the finger on every move.
                invalidate()

                // Storing the current point makes the next MOVE apply only its own increment.
                // Without it, offsets would build up and the rectangle would run ahead of the
                // finger.
                lastTouchX = event.x
                lastTouchY = event.y

            }

            // Finishing a drag hands onDragFinish the live cropRect instance, not a copy.
            // touchCount rises only when a listener is set.
            ACTION_UP -> {
                if (touchSide != OUTSIDE) {
                    val cropListener = listener
                    if (cropListener != null) {
                        (cropListener as ResultCropPartial).partialListener?.onDragFinish(this.cropRect)
                        touchCount++
                        if (touchCount == 3) {
                            TrackingEvents.trackFloatCrop("yes")
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Becoming visible starts a new counting cycle for the tracking logic in onTouchEvent.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            touchCount = 0
            firstTouch = true
        }
    }

    /**
     * The listener receives callbacks only through ResultCropPartial.partialListener, so a
     * ResultCropPartial is expected here.
     */
    fun setListener(cropListener: CropListener) {
        listener = cropListener
    }
}
