/*
 * Passes each vision result on to the wrapped listener, which must be a WidgetAdListener. When a
 * bitmap is held, it first wraps that bitmap in a ProcessorOverlay and adds it to the graphic
 * overlay's list while holding that overlay's lock.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.live

import android.graphics.Bitmap
import logging.Logger
import recognition.ProcessorOverlay
import recognition.WidgetAdListener
import vision.VisionResult

internal class ProcessorProxyListener(
    private val graphicOverlay: GraphicOverlayManager,
    private val listener: VisionProcessorListener
) : (VisionResult) -> Unit {

    private val bitmap: Bitmap? = null

    override fun invoke(result: VisionResult) {
        bitmap?.let {
            val logger = Logger.instance
            logger.tag("VisionProcessorBase")
            logger.debug("Original camera image dimensions: ${it.width}x${it.height}")

            val processorOverlay = ProcessorOverlay(graphicOverlay, it)

            synchronized(graphicOverlay.lock) {
                graphicOverlay.overlays.add(processorOverlay)
            }
        }

        (listener as WidgetAdListener).callback(result)
    }
}
