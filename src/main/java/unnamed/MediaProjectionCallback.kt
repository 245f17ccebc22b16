package unnamed

import android.media.projection.MediaProjection
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager

/**
 * Registered on the projection when its virtual display is created: once the system stops the
 * projection, the manager drops its reader, display and consent, so the next capture asks again.
 */
class MediaProjectionCallback(val manager: CaptureScreenManager) : MediaProjection.Callback() {
    override fun onStop() {
        manager.release()
    }
}
