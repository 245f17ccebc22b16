package unnamed

import android.view.View
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.RewardQuickTranslateDialog

/**
 * The out-of-free-uses prompt's three buttons (action 0: close, 1: premium, handed to the caller's
 * upgrade action, 2: watch an ad, handed to its reward action). Each closes the prompt.
 */
class RewardQuickTranslateListener(
    private val dialog: RewardQuickTranslateDialog,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            1 -> dialog.onUpgradeClick?.invoke()
            2 -> dialog.onWatchAdClick?.invoke()
        }
        dialog.dismissAllowingStateLoss()
    }
}
