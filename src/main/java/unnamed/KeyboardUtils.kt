package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils

/** Soft-keyboard helpers of the screens (written from their callers). */
object KeyboardUtils {

    /** Hides the keyboard of the activity behind [context] (a fragment's context wraps it). */
    @JvmStatic
    fun hideKeyboard(context: Context) {
        var base: Context? = context
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        val focused = (base as? Activity)?.currentFocus ?: return
        ViewUtils.hideKeyboard(focused)
    }
}
