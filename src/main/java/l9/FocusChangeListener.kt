package l9

import android.view.View
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.FloatingResultView

/**
 * Focus listener of FloatingResultView's query field: when the field takes focus, the keyboard is
 * asked for through the view's showKeyBoard (its only caller; it waits 150 ms in the view's scope).
 */
class FocusChangeListener(private val view: FloatingResultView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            FloatingResultView.showKeyBoard(view)
        }
    }
}
