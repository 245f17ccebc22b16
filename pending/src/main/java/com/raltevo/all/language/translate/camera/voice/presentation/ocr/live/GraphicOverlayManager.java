/*
 * Draws translated text over a camera image shown in this view. When dirty is set, onDraw first
 * works out one scale factor and centring offsets that make the image fill the view, cropping what
 * overflows. It then walks every TextGraphic in graphics. For each recognized line it maps the box
 * from image pixels to view pixels, picks the largest text size that fits, and paints a rounded
 * background with the translated line, rotated about the box centre. Callers set imageWidth,
 * imageHeight, mirrored and dirty before a redraw; the fit is recomputed only while dirty is true
 * and both image sizes are positive.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.live;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.a;
import kotlin.time.DurationUnit;

import unnamed.CrashlyticsLogger;
import unnamed.DurationConverter;
import unnamed.DurationFormatter;
import unnamed.LayoutChangeListener;
import unnamed.LoggerHolder;
import unnamed.RawTextBlock;
import unnamed.StringExtensions;
import unnamed.TextGraphic;
import unnamed.TextLine;

public final class GraphicOverlayManager extends View {

    /**
     * Scale and offsets are in view pixels; each graphic reads them back through its overlay
     * reference, so they must be computed before the line mapping below uses them.
     */
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;

    public int imageWidth;
    public int imageHeight;
    public boolean mirrored;
    public final Matrix transformMatrix = new Matrix();
    /**
     * Starts true so the first onDraw with known image sizes computes the fit; it is cleared after
     * one computation, so a later change in view or image size only takes effect if a caller sets
     * it true again.
     */
    public boolean dirty = true;
    public final ArrayList<TextGraphic> graphics = new ArrayList<>();

    public GraphicOverlayManager(Context context) {
        super(context);
    }

    public GraphicOverlayManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor registers the layout listener; a view built with the one-argument
        // constructor gets none.
        addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
    }

    public final int getImageHeight() {
        return imageHeight;
    }

    public final int getImageWidth() {
        return imageWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix matrix = transformMatrix;

        // Example: a 1080x1920 view and a 480x640 image give viewRatio 0.5625, below imageRatio
        // 0.75, so the else branch fits the height: scale 1920/640 = 3.0, scaled width 1440,
        // offsetX (1440-1080)/2 = 180, which crops 180 px off each side.
        if (dirty && imageWidth > 0 && imageHeight > 0) {
            float viewRatio = (float) getWidth() / (float) getHeight();
            float imageRatio = (float) imageWidth / (float) imageHeight;

            offsetX = 0f;
            offsetY = 0f;

            // A view wider in proportion than the image fills the width and crops top and bottom
            // equally; otherwise the height is filled and the sides are cropped.
            if (viewRatio > imageRatio) {
                scale = (float) getWidth() / (float) imageWidth;
                float scaledHeight = (float) getWidth() / imageRatio;
                offsetY = (scaledHeight - (float) getHeight()) / 2f;
            } else {
                scale = (float) getHeight() / (float) imageHeight;
                float scaledWidth = imageRatio * (float) getHeight();
                offsetX = (scaledWidth - (float) getWidth()) / 2f;
            }

            // The matrix holds the same scale, the crop shift and, when mirrored, a horizontal
            // flip about the view centre; the per-line mapping below repeats this math by hand.
            matrix.reset();
            matrix.setScale(scale, scale);
            matrix.postTranslate(-offsetX, -offsetY);
            if (mirrored) {
                matrix.postScale(-1f, 1f, (float) getWidth() / 2f, (float) getHeight() / 2f);
            }
            dirty = false;
        }

        for (TextGraphic graphic : graphics) {
            CrashlyticsLogger startLogger = LoggerHolder.logger;
            startLogger.tag("TextLiveCameraGraphic");
            startLogger.log("----------------");
            startLogger.tag("TextLiveCameraGraphic");
            startLogger.log("- Start draw translated texts");
            long startTime = System.currentTimeMillis();
            // textBlocks and translatedTexts share Rect keys; a block with no translation gets an
            // empty string.
            for (Map.Entry<Rect, RawTextBlock> entry : graphic.textBlocks.entrySet()) {
                Rect key = entry.getKey();
                RawTextBlock block = entry.getValue();
                String translated = graphic.translatedTexts.get(key);
                if (translated == null) {
                    translated = "";
                }
                List<String> translatedLines = StringExtensions.lines(translated);
                List<TextLine> lines;
                // Only the list reference is read while holding the block's monitor; the iteration
                // runs after the monitor is released.
                synchronized (block) {
                    lines = block.lines;
                }
                Iterator<TextLine> iterator = lines.iterator();
                int index = 0;
                // index pairs the n-th recognized line with the n-th translated piece; when a.o0
                // yields null the empty string is used instead.
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    TextLine line = iterator.next();
                    String translatedLine = (String) a.o0(index, translatedLines);
                    if (translatedLine == null) {
                        translatedLine = "";
                    }
                    // Folds the angle into [0, 180) for angles above -180, since Java % keeps the
                    // dividend's sign; e.g. angle 100 gives rotation 10, and angle -10 gives 170
                    // and rotation 80.
                    float angle = (line.angle + 180f) % 180f;
                    String fitText = line.getText();
                    Rect box = new Rect((Rect) line.boundingBox);
                    float rotation = (float) (angle - 90.0);
                    Paint textPaint = graphic.textPaint;
                    GraphicOverlayManager overlay = graphic.overlay;

                    // Map the box from image coordinates to view coordinates
                    float left = box.left;
                    // x maps as x*scale - offsetX, then as width minus that when mirrored; e.g.
                    // left 100 with scale 3 and offsetX 180 gives 120, or 960 in a mirrored
                    // 1080-wide view. Flipping swaps the edges, so min/max below restore left <=
                    // right.
                    float mappedLeft;
                    if (overlay.mirrored) {
                        mappedLeft = overlay.getWidth() - (left * overlay.scale - overlay.offsetX);
                    } else {
                        mappedLeft = left * overlay.scale - overlay.offsetX;
                    }
                    float right = box.right;
                    float mappedRight;
                    if (overlay.mirrored) {
                        mappedRight = overlay.getWidth() - (overlay.scale * right - overlay.offsetX);
                    } else {
                        mappedRight = overlay.scale * right - overlay.offsetX;
                    }
                    box.left = (int) Math.min(mappedLeft, mappedRight);
                    box.right = (int) Math.max(mappedLeft, mappedRight);
                    float top = box.top;
                    float boxScale = overlay.scale;
                    float boxOffsetY = overlay.offsetY;
                    // Vertical mapping is never mirrored; e.g. top 50 with scale 3 and offsetY 0
                    // gives 150. The int casts truncate toward zero.
                    box.top = (int) (top * boxScale - boxOffsetY);
                    box.bottom = (int) (box.bottom * boxScale - boxOffsetY);

                    // Size fitting measures the translation when it is non-empty, otherwise the
                    // recognized text of the line.
                    if (translatedLine.length() != 0) {
                        fitText = translatedLine;
                    }

                    // Shrink the text size until the text fits inside the box
                    Rect textBounds = new Rect();
                    float textSize;
                    // Steps down by 1 from 100 and stops at the first size whose bounds fit the
                    // box. If none fits, the loop ends with textSize 6 while the paint still holds
                    // 7, which is why the size is set again after the loop.
                    for (textSize = 100f; textSize > 6f; textSize -= 1f) {
                        textPaint.setTextSize(textSize);
                        textPaint.getTextBounds(fitText, 0, fitText.length(), textBounds);
                        int width = textBounds.width();
                        int height = textBounds.height();
                        if (width <= box.width() && height <= box.height()) {
                            break;
                        }
                    }
                    textPaint.setTextSize(textSize);

                    canvas.save();
                    canvas.rotate(rotation, box.centerX(), box.centerY());
                    // Padding is 6 image pixels in view units, e.g. 18 at scale 3; the background
                    // grows by it horizontally and shrinks by it vertically.
                    int padding = (int) (6f * graphic.overlay.scale);
                    Rect background = new Rect(box.left - padding, box.top + padding, box.right + padding, box.bottom - padding);
                    Rect textArea = new Rect(background.left, background.top, background.right, background.bottom);
                    canvas.drawRoundRect(new RectF(background), 10f, 10f, graphic.backgroundPaint);
                    float textX = (float) textArea.left + padding;
                    float centerY = (textArea.top + textArea.bottom) / 2f;
                    float descent = textPaint.descent();
                    // ascent is negative, so subtracting half of ascent+descent from the centre
                    // puts the glyphs' middle on the box's vertical centre; text starts one
                    // padding in from the background's left edge.
                    canvas.drawText(translatedLine, textX, centerY - (textPaint.ascent() + descent) / 2f, textPaint);
                    // Pairs with save above to undo this line's rotation before the next line is
                    // drawn.
                    canvas.restore();
                    index = nextIndex;
                }
            }
            // The elapsed wall-clock milliseconds cover every line of this one graphic.
            CrashlyticsLogger endLogger = LoggerHolder.logger;
            endLogger.tag("TextLiveCameraGraphic");
            endLogger.log("- End draw translated texts, total: "
                    .concat(DurationFormatter.format(DurationConverter.toDuration(System.currentTimeMillis() - startTime, DurationUnit.MILLISECONDS))));
        }
    }
}
