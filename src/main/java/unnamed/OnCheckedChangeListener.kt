package unnamed

import android.view.View

/** Told when a checkable row (SelectFeatureLayout) changes: the row and its new state. */
fun interface OnCheckedChangeListener {
    fun onCheckedChange(view: View, isChecked: Boolean)
}
