// The app's context for code that reaches it statically, and the overlay permission check the floating bubble makes.
package unnamed

import android.content.Context
import android.provider.Settings
import com.raltevo.all.language.translate.camera.voice.TranslateApplication

object App {
    @JvmStatic
    fun getContext(): Context = TranslateApplication.instance

    @JvmStatic
    fun context(): Context = getContext()

    @JvmStatic
    fun canShowOverlay(): Boolean = Settings.canDrawOverlays(getContext())

    @JvmStatic
    fun isOverlayGranted(): Boolean = canShowOverlay()
}
