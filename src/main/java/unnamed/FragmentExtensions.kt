package unnamed

import androidx.fragment.app.Fragment

/** Fragment helpers of the screens. */
object FragmentExtensions {

    /** Whether the soft keyboard is showing over the fragment's view. */
    @JvmStatic
    fun isKeyboardShown(fragment: Fragment): Boolean = KeyboardUtils.isKeyboardVisible(fragment)

    /** Runs [block] only while the fragment is added, so a late click after leaving does nothing. */
    @JvmStatic
    fun safeRun(fragment: Fragment, block: () -> Unit) {
        if (fragment.isAdded) block()
    }
}
