/*
 * Draws translated text onto a copy of a captured image and returns it, or returns the input
 * bitmap unchanged when neither branch applies. With translations and on-device text blocks, each
 * recognized line gets a filled label sized to its translation, with the translated line drawn on
 * top. Without translations but with raw block lines, the whole copy is first painted over, then
 * each translated line is drawn rotated by its line's angle. In both branches a translation is
 * looked up by its block's Rect and split on line breaks, so the nth translated line pairs with
 * the nth recognized line.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import com.google.firebase.ml.vision.text.FirebaseVisionText
import unnamed.FontLoader
import unnamed.RawTextBlock
import unnamed.TextMeasurer


internal fun composeBitmapWithText(
    context: Context,
    bitmap: Bitmap,
    textBlocks: Map<Rect, FirebaseVisionText.TextBlock>?,
    translations: Map<Rect, String>,
    blockLines: Map<Rect, RawTextBlock>?,
    hasTranslations: Boolean,
): Bitmap {
    return when {
        hasTranslations && textBlocks != null -> {
            // Canvas needs a mutable bitmap, so drawing goes onto a mutable ARGB_8888 copy and the
            // input bitmap keeps its pixels.
            val newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = android.graphics.Canvas(newBitmap)

            val textPaint = TextPaint().apply {
                color = Color.WHITE
                val raw = FontLoader.load(context, com.raltevo.all.language.translate.camera.voice.R.font.sfpro_regular)
                typeface = raw ?: android.graphics.Typeface.DEFAULT
                isDither = true
                isAntiAlias = true
                textAlign = Paint.Align.LEFT
            }

            val rectPaint = Paint().apply {
                color = context.getColor(com.raltevo.all.language.translate.camera.voice.R.color.label)
                style = Paint.Style.FILL
                isDither = true
            }

            textBlocks.forEach { (blockRect, block) ->
                val translation = translations[blockRect].orEmpty()
                var lineIndex = 0
                block.lines.forEach { line ->
                    val lineRect = RectF(line.boundingBox)
                    val defaultSize = TextMeasurer.fitTextSize(lineRect, line.text, 0f)
                    // The fitted size is lowered by tier: 130 gives 110, 80 gives 70, 50 gives 45,
                    // and exactly 45 stays 45.
                    textPaint.textSize = when {
                        defaultSize > 125f -> defaultSize - 20f
                        defaultSize > 70f -> defaultSize - 10f
                        defaultSize > 45f -> defaultSize - 5f
                        else -> defaultSize
                    }

                    val lineIdx = lineIndex
                    val translatedLines = translation.lines()
                    // Recognized lines without a matching translated line are skipped, and extra
                    // translated lines are never drawn.
                    if (translatedLines.size > lineIdx) {
                        val translatedLine = translatedLines[lineIdx]
                        val save = canvas.save()
                        try {
                            // The label runs from 1px left of the line to the translated text's
                            // measured width at the reduced size, and 2px past the line's bottom,
                            // so it follows the translation rather than the original width.
                            canvas.drawRect(
                                lineRect.left - 1f,
                                lineRect.top,
                                lineRect.left + textPaint.measureText(translatedLine),
                                lineRect.bottom + 2f,
                                rectPaint,
                            )
                            // The baseline uses the unreduced fitted size, not the reduced
                            // textSize.
                            canvas.drawText(translatedLine, lineRect.left, lineRect.top + defaultSize, textPaint)
                        } finally {
                            canvas.restoreToCount(save)
                        }
                    }
                    lineIndex++
                }
            }
            newBitmap
        }

        !hasTranslations && blockLines != null -> {
            val newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = android.graphics.Canvas(newBitmap)

            // Cover the whole image before drawing the translated lines
            val backgroundPaint = Paint().apply {
                color = context.getColor(com.raltevo.all.language.translate.camera.voice.R.color.style_fill)
                style = Paint.Style.FILL
            }
            // The fill hides every original pixel, so only the translated lines show in this
            // result.
            canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), backgroundPaint)

            val textPaint = TextPaint().apply {
                color = Color.WHITE
                val raw = FontLoader.load(context, com.raltevo.all.language.translate.camera.voice.R.font.sfpro_regular)
                typeface = raw ?: android.graphics.Typeface.DEFAULT
                isDither = true
                isAntiAlias = true
                textAlign = Paint.Align.LEFT
            }

            val rectPaint = Paint().apply {
                color = context.getColor(com.raltevo.all.language.translate.camera.voice.R.color.label)
                style = Paint.Style.FILL
                isDither = true
            }

            blockLines.forEach { (blockRect, raw) ->
                val translation = translations[blockRect].orEmpty()
                // The lines reference is read while holding the block's monitor; iteration runs
                // after the lock is released.
                val lines = synchronized(raw) { raw.lines }
                var lineIndex = 0
                lines.forEach { line ->
                    val lineRect = RectF(line.boundingBox)
                    val defaultSize = TextMeasurer.fitTextSize(lineRect, line.text, line.angle)
                    textPaint.textSize = when {
                        defaultSize > 125f -> defaultSize - 20f
                        defaultSize > 70f -> defaultSize - 10f
                        defaultSize > 45f -> defaultSize - 5f
                        else -> defaultSize
                    }

                    val lineIdx = lineIndex
                    val translatedLines = translation.lines()
                    if (translatedLines.size > lineIdx) {
                        val translatedLine = translatedLines[lineIdx]
                        val angle = line.angle
                        // Top 100, bottom 140 and fitted size 30 give a baseline of 140 at angle
                        // -5 and 130 at angle 5.
                        val baseline = if (angle <= 0f) lineRect.bottom else lineRect.top + defaultSize
                        val pivotY = lineRect.top + defaultSize
                        val save = canvas.save()
                        // The rotation pivots at the line's left edge and fitted-size height;
                        // restoreToCount undoes it so the next line starts unrotated.
                        canvas.rotate(angle, lineRect.left, pivotY)
                        try {
                            canvas.drawText(translatedLine, lineRect.left, baseline, textPaint)
                        } finally {
                            canvas.restoreToCount(save)
                        }
                    }
                    lineIndex++
                }
            }
            newBitmap
        }

        else -> bitmap
    }
}
