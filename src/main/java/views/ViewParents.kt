package views

import android.view.View
import android.view.ViewGroup

/** Written from HistoryFragment's calls: takes the view off its parent, if it has one, so it can be added elsewhere. */
fun View?.detachFromParent() {
    (this?.parent as? ViewGroup)?.removeView(this)
}
