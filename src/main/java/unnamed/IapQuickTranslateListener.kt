package unnamed

import android.view.View
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.IapQuickTranslateDialog

/**
 * The quick-translate paywall prompt's two buttons (action 0: continue, which hands on to the
 * caller's upgrade action; 1: close). Either way the prompt closes.
 */
class IapQuickTranslateListener(
    private val dialog: IapQuickTranslateDialog,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (action == 0) dialog.onUpgradeClick?.invoke()
        dialog.dismissAllowingStateLoss()
    }
}
