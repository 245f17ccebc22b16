/*
 * Defines a marker event type, the progress state of a download, and a timer that reports
 * progress. DownloadTask posts tick on the main looper, so onProgress and onComplete run on the
 * main thread. Set both callbacks before start.
 */
package unnamed

import android.os.Handler
import android.os.Looper

// The offline-language download dialog's events, state and its stand-in progress ticker.
interface DownloadUiEvent

object ShowProgressEvent : DownloadUiEvent

data class DownloadProgressState(val languages: List<String>, val progress: Int)

class DownloadTask {
    var onProgress: (Int) -> Unit = {}
    var onComplete: () -> Unit = {}
    private var progress = 0
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // Grows by 5 per run up to 95, then keeps reporting 95 every 300 ms until stop; from 0
            // it reaches 95 after nineteen runs.
            if (progress < 95) progress += 5
            onProgress(progress)
            handler.postDelayed(this, 300L)
        }
    }

    fun start() {
        progress = 0
        // Removing pending ticks first keeps a repeated start from running two loops at once.
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun stop() {
        handler.removeCallbacks(tick)
        onComplete()
    }
}
