/*
 * Holds the home input bar's views, passed in already found, so that screens set clicks and text
 * through fields. Nothing is looked up or checked here, and getRoot returns the bar's top layout.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The home input bar's views (item_tap_input_home); its root is also the tap area. */
class TapPasteBinding(
    private val root: ConstraintLayout,
    @JvmField val tapArea: ConstraintLayout,
    @JvmField val ctModelGpt: ConstraintLayout,
    @JvmField val icArrowDown: AppCompatImageView,
    @JvmField val icCamera: AppCompatImageView,
    @JvmField val icMicro: AppCompatImageView,
    @JvmField val icMicro2: AppCompatImageView,
    @JvmField val imvLockModel: AppCompatImageView,
    @JvmField val imvPaste: AppCompatImageView,
    @JvmField val tvModel: AppCompatTextView,
    @JvmField val tvTypeSomething: AppCompatTextView,
) : ViewBinding {
    /**
     * Returns the layout given first to the constructor; ViewBinding users attach this view, not
     * tapArea.
     */
    override fun getRoot(): ConstraintLayout = root
}
