package unnamed

import android.media.ImageReader
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs when a capture waiting for a frame is cancelled (a timeout or a newer capture): marks the
 * capture finished so a late frame completes nothing, and detaches the reader's listener.
 */
class CaptureCancellationHandler(
    val kind: Int,
    val finished: AtomicBoolean,
    val reader: ImageReader
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        finished.set(true)
        reader.setOnImageAvailableListener(null, null)
    }
}
