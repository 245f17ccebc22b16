/*
 * Waits for the first screen frame that is not made up entirely of all-zero pixels, then resumes a
 * suspended caller with it as a bitmap. After too many empty frames it resumes with null, and on
 * an error it resumes with the thrown error. The shared isFinished flag keeps the continuation
 * from being resumed more than once, and every finishing path detaches the listener first.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ScreenCaptureListener(
    val isFinished: AtomicBoolean,
    val captureManager: CaptureScreenManager,
    val screenSize: Point,
    val continuation: CancellableContinuation<Bitmap?>,
    val emptyFrameCount: Ref.IntRef
) :
    ImageReader.OnImageAvailableListener {

    override fun onImageAvailable(reader: ImageReader) {
        val continuation = this.continuation
        val emptyFrameCount = this.emptyFrameCount
        val size = this.screenSize
        val capturer = this.captureManager
        val done = this.isFinished
        if (done.get()) {
            reader.setOnImageAvailableListener(null as ImageReader.OnImageAvailableListener?, null as Handler?)
            return
        }
        val imageReader: ImageReader = reader
        var image: Image? = null
        try {
            // A null image makes the !! throw, which the catch below turns into a failed resume.
            image = imageReader.acquireLatestImage()
            val bitmap = CaptureScreenManager.imageToBitmap(capturer, image!!, size)
            for (x in 0 until bitmap.width) {
                for (y in 0 until bitmap.height) {
                    val pixel = bitmap.getPixel(x, y)
                    // The OR of the four channels is nonzero exactly when the pixel is not
                    // all-zero, and the scan stops at the first such pixel.
                    if ((Color.blue(pixel) or Color.green(pixel) or Color.red(pixel) or Color.alpha(pixel)) != 0) {
                        reader.setOnImageAvailableListener(null as ImageReader.OnImageAvailableListener?, null as Handler?)
                        // Another path may already have finished, so getAndSet lets only the first
                        // one resume.
                        if (done.getAndSet(true)) return
                        if (capturer.reusable) capturer.frameReady = true
                        continuation.resume(bitmap)
                        return
                    }
                }
            }
            // Every pixel is fully transparent black: drop this frame and wait for the next one
            LocaleStore.recycle(bitmap)
            val count = emptyFrameCount.element
            // If the counter starts at 0, ten empty frames raise it to 10, and the eleventh empty
            // frame resumes with null.
            if (count < 10) {
                emptyFrameCount.element = count + 1
                return
            } else {
                reader.setOnImageAvailableListener(null as ImageReader.OnImageAvailableListener?, null as Handler?)
                if (done.getAndSet(true)) return
                continuation.resume(null as Bitmap?)
                return
            }
        } catch (e: Throwable) {
            reader.setOnImageAvailableListener(null as ImageReader.OnImageAvailableListener?, null as Handler?)
            if (done.getAndSet(true)) return
            continuation.resumeWith(Result.failure(e))
        } finally {
            // Runs on every exit from the try, including the early returns, so each acquired image
            // is closed, and this happens after the resume.
            try {
                image?.close()
            } catch (e: Throwable) {
                // failures while closing the image are ignored
            }
        }
    }
}
