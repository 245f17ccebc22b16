package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils

/** Soft-keyboard helpers of the screens. */
object KeyboardUtils {

    /** Hides the keyboard of the activity behind [context] (a fragment's context wraps it). */
    @JvmStatic
    fun hideKeyboard(context: Context) {
        var base: Context? = context
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        val focused = (base as? Activity)?.currentFocus ?: return
        ViewUtils.hideKeyboard(focused)
    }

    /** Whether the keyboard (the IME inset) shows over the fragment's view. */
    @JvmStatic
    fun isKeyboardVisible(fragment: Fragment): Boolean {
        val view = fragment.view ?: return false
        return ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }

    /** Hides the keyboard, then runs block once the view has laid out again (at once when no keyboard shows). */
    @JvmStatic
    fun runAfterHideKeyboard(fragment: Fragment, block: () -> Unit) {
        val view = fragment.view
        if (view == null || !isKeyboardVisible(fragment)) {
            block()
            return
        }
        ViewUtils.hideKeyboard(view)
        view.post { block() }
    }
}
