/*
 * Holds the screen-capture consent intent and, on demand, builds a MediaProjection, an RGBA
 * ImageReader and a VirtualDisplay that mirrors the default display into it, then turns one frame
 * into a Bitmap. setProjectionIntent must come first, since a capture needs the intent to obtain a
 * projection. doCaptureScreen keeps the projection, reader and display across captures while the
 * real screen size is unchanged; when the size changes it recreates the reader and resizes the
 * display. release tears everything down and drops the intent; it runs after any failure, and
 * after every capture when reusable is false. imageToBitmap converts the first image plane,
 * reusing a pooled bitmap when one is large enough, and cropBitmap cuts out a sub-rectangle.
 */
package com.raltevo.all.language.translate.camera.voice.floating.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.util.DisplayMetrics
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.AndroidUiUtils
import unnamed.BitmapPool
import unnamed.CaptureCancellationHandler
import unnamed.LazyValueSupplier
import unnamed.LocaleStore
import unnamed.LoggerHolder
import unnamed.MediaProjectionCallback
import unnamed.ScreenCaptureListener
import unnamed.WindowHolder

class CaptureScreenManager(val context: Context, scope: CoroutineDispatcher) {

    /**
     * A clone of the consent result; it is null before setProjectionIntent and again after
     * release.
     */
    private var projectionIntent: Intent? = null
    private var mediaProjection: MediaProjection? = null
    private var imageReader: ImageReader? = null
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Reset to false whenever a new reader is created; while false, a capture waits on a listener
     * instead of polling the reader.
     */
    var frameReady = false
    /**
     * The last real display size, compared against the current one to decide whether the reader
     * can be reused.
     */
    private var screenSize: Point = Point()
    private val handler: Lazy<Handler> = lazy { LazyValueSupplier(3).invoke() as Handler }

    /**
     * Whether the projection instance can be reused.
     */
    var reusable: Boolean = true

    /**
     * Whether the intent exists.
     */
    fun hasIntent(): Boolean {
        return projectionIntent != null
    }

    /**
     * Set the projection intent.
     * @param intent Projection intent.
     */
    fun setProjectionIntent(intent: Intent) {
        // Releasing first means a projection or display built from an earlier intent never
        // outlives the new one.
        release()
        projectionIntent = intent.clone() as Intent
        // A new intent makes resources reusable again until something sets this flag to false.
        reusable = true
    }

    /**
     * Releases the currently held capture resources.
     */
    public fun release() {
        // The listener is detached before the reader is closed; the reader is torn down first,
        // then the display, then the projection.
        imageReader?.setOnImageAvailableListener(null, null)
        imageReader?.close()
        virtualDisplay?.release()
        mediaProjection?.stop()
        // Clearing the intent means another setProjectionIntent is needed before the next capture
        // can start a projection.
        projectionIntent = null
        mediaProjection = null
        virtualDisplay = null
        imageReader = null
    }

    /**
     * Captures the full screen and crops rect1 offset by rect; the full-size bitmap goes to
     * LocaleStore.recycle even if cropping throws.
     */
    suspend fun captureAndCropByRect(rect: Rect, rect1: Rect): Bitmap {
        val originBitmap = doCaptureScreen() as Bitmap
        try {
            return cropBitmap(originBitmap, rect, rect1)
        } finally {
            LocaleStore.recycle(originBitmap)
        }
    }

    /** The whole screen (the bubble's general and full-screen modes capture it this way). */
    suspend fun captureScreen(): Bitmap? = doCaptureScreen()

    /**
     * Captures the current screen on the main dispatcher.
     */
    private suspend fun doCaptureScreen(): Bitmap? {
        var capturedBitmap: Bitmap? = null
        // All projection, reader and display setup runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            val intent = projectionIntent
            if (intent == null) {
                AndroidUiUtils.showToast(this@CaptureScreenManager.context, "The media projection intent is not initialized")
            }

            val context = context
            val mediaProjectionManager =
                context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            try {
                // The projection is created once per intent and kept until release.
                if (mediaProjection == null) {
                    mediaProjection =
                        mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, intent!!.clone() as Intent)
                }
                val mediaProjection = mediaProjection
                val realSize = Point()
                // getRealSize includes the system bar areas, so the reader matches the whole
                // physical screen.
                WindowHolder.windowManager.value.defaultDisplay.getRealSize(realSize)
                // Point equality compares x and y, so rotating from 1080x2400 to 2400x1080 makes
                // this false and forces a new reader and a display resize.
                val reuseImageReader = screenSize == realSize
                screenSize = realSize
                var imageReader = imageReader
                val width = realSize.x
                val height = realSize.y

                if (imageReader == null || !reuseImageReader) {
                    imageReader?.setOnImageAvailableListener(null, null)
                    imageReader?.close()
                    // RGBA_8888 matches the ARGB_8888 bitmap that copyPixelsFromBuffer later fills
                    // byte for byte; at most two images can be held at once.
                    imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
                    frameReady = false
                    this@CaptureScreenManager.imageReader = imageReader
                }
                var virtualDisplay = virtualDisplay
                if (virtualDisplay == null) {
                    // The callback is registered only when a new virtual display is being created.
                    if (mediaProjection != null) {
                        val mediaProjectionCallback: MediaProjectionCallback =
                            MediaProjectionCallback(this@CaptureScreenManager)
                        mediaProjection.registerCallback(mediaProjectionCallback, handler.value)
                    }
                    if (mediaProjection != null) {
                        val metrics = DisplayMetrics()
                        WindowHolder.windowManager.value.defaultDisplay.getMetrics(metrics)
                        virtualDisplay = mediaProjection.createVirtualDisplay(
                            "screen-mirror-virtualDisplay",
                            width, height,
                            metrics.densityDpi,
                            DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC or DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                            imageReader.surface, null, null
                        )
                    }
                    this@CaptureScreenManager.virtualDisplay = virtualDisplay
                } else if (!reuseImageReader) {
                    val metrics = DisplayMetrics()
                    WindowHolder.windowManager.value.defaultDisplay.getMetrics(metrics)
                    // An existing display is resized and pointed at the new reader's surface
                    // rather than created again.
                    virtualDisplay.resize(width, height, metrics.densityDpi)
                    virtualDisplay.setSurface(imageReader.surface)
                }

                // Waits up to six seconds for a frame from the image reader.
                val bitmap = withTimeout(6000) {
                    suspendCancellableCoroutine<Bitmap?> { continuation ->
                        val image: Image? = if (frameReady) imageReader.acquireLatestImage() else null
                        if (image != null) {
                            val bitmap = imageToBitmap(this@CaptureScreenManager, image, realSize)
                            image.close()
                            continuation.resume(bitmap) { }
                        } else {
                            val count = Ref.IntRef()
                            val acquired = AtomicBoolean(false)
                            // Otherwise a listener on the handler thread completes the
                            // continuation; the cancellation handler receives the same acquired
                            // flag and reader.
                            imageReader.setOnImageAvailableListener(
                                ScreenCaptureListener(
                                    acquired,
                                    this@CaptureScreenManager,
                                    realSize,
                                    continuation,
                                    count
                                ), handler.value
                            )
                            continuation.invokeOnCancellation(CaptureCancellationHandler(0, acquired, imageReader))
                        }
                    }
                }

                // A null frame resets all resources before the error is raised.
                if (bitmap == null) {
                    release()
                    AndroidUiUtils.showToast(this@CaptureScreenManager.context, "No image data found")
                    throw IllegalStateException("No image data found")
                }
                capturedBitmap = bitmap
            } catch (t: Throwable) {
                // Every failure, including the timeout, releases all resources and drops the
                // intent before being rethrown.
                val msg = t.message ?: t.localizedMessage
                val logger = LoggerHolder.logger
                logger.setTag("CaptureScreenManager")
                logger.debug("Message: $msg")
                release()
                throw t
            } finally {
                // When reusable is false, resources are torn down even after a successful capture,
                // so the next capture needs a new intent.
                if (!reusable) {
                    release()
                }
            }
        }
        return capturedBitmap
    }

    companion object {
        @JvmStatic
        fun imageToBitmap(
            expr: CaptureScreenManager,
            image: Image,
            size: Point
        ): Bitmap {
            val plane = image.planes[0]
            val screenWidth = size.x
            val screenHeight = size.y
            // The row stride can include padding, for example rowStride 4352 with pixelStride 4
            // gives 1088, which is wider than a 1080-pixel screen.
            val bitmapWidth = plane.rowStride / plane.pixelStride
            val bitmapHeight = screenHeight
            val config: Bitmap.Config = Bitmap.Config.ARGB_8888
            var bitmap: Bitmap? = null
            // An empty pool is treated as no pool, which skips the lock.
            val bitmapPool: MutableSet<SoftReference<Bitmap>>? =
                if (BitmapPool.pool.isEmpty()) null else BitmapPool.pool
            if (bitmapPool != null) {
                synchronized(bitmapPool) {
                    val iterator = bitmapPool.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }
                        val item = iterator.next()
                        val candidate = item.get()
                        if (candidate != null) {
                            // Immutable bitmaps are dropped from the pool because
                            // copyPixelsFromBuffer needs a mutable target; cleared references are
                            // skipped.
                            if (candidate.isMutable) {
                                if (candidate.width == bitmapWidth && candidate.height == bitmapHeight) {
                                    // Checks the required bytes, for example 1088 × 2400 × 4 =
                                    // 10,444,800, against the candidate's allocation.
                                    val v4 = bitmapWidth * bitmapHeight
                                    val v0 = when (config) {
                                        Bitmap.Config.ARGB_8888 -> 4
                                        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                                        else -> 1
                                    }
                                    if (v4 * v0 <= candidate.allocationByteCount) {
                                        // A chosen bitmap is removed from the pool so that no
                                        // other caller gets the same instance.
                                        iterator.remove()
                                        bitmap = candidate
                                        break
                                    }
                                }
                            } else {
                                iterator.remove()
                            }
                        }
                    }
                }
            }

            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config)
            }
            // Rewinding makes the copy start at the beginning of the buffer.
            plane.buffer.rewind()
            bitmap.copyPixelsFromBuffer(plane.buffer)
            // Row padding is cut off, for example 1088 becomes 1080, and the wider source bitmap
            // is handed to LocaleStore.recycle.
            if (bitmap.width > screenWidth) {
                val originBitmap = bitmap
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, screenWidth, screenHeight)
                LocaleStore.recycle(originBitmap)
            } else if (bitmap.width < screenWidth) {
                // A narrower bitmap only triggers a toast and is returned unchanged.
                AndroidUiUtils.showToast(expr.context, "Bitmap width is less than screen width")
            }
            return bitmap
        }

        @JvmStatic
        fun cropBitmap(bitmap: Bitmap, offset: Rect, clip: Rect): Bitmap {
            // clip is relative to offset, so offset (100,200) and clip (10,20,310,120) give
            // (110,220,410,320).
            val rect = Rect(
                offset.left + clip.left,
                offset.top + clip.top,
                offset.left + clip.right,
                offset.top + clip.bottom
            )
            val deltaWidth = rect.width()
            var width = deltaWidth
            // Clamps the width to the bitmap edge, so a 1080-wide bitmap with left 900 and width
            // 300 yields 180.
            var maxWidth = bitmap.width - rect.left
            if (width > maxWidth) {
                width = maxWidth
            }
            val deltaHeight = rect.height()
            var height = deltaHeight
            // The same variable then holds the height limit measured from the top edge.
            maxWidth = bitmap.height - rect.top
            if (height > maxWidth) {
                height = maxWidth
            }
            // This branch only logs; createBitmap then rejects such values by throwing
            // IllegalArgumentException.
            if (width <= 0 || height <= 0 || rect.left < 0 || rect.top < 0) {
                val msg =
                    "Crop attributes are illegal, bitmap size: ${bitmap.width}x${bitmap.height}, cropRect: $clip, rect: $rect, width: $width, height: $height"
                val logger = LoggerHolder.logger
                logger.setTag("CaptureScreenManager")
                logger.error("Message $msg")
            }
            return Bitmap.createBitmap(bitmap, rect.left, rect.top, width, height)
        }
    }
}
