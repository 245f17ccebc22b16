/*
 * Builds the binding for the unsupported-language bottom sheet from its layout. inflate checks
 * four child views in order, setting missingId before each lookup so a failure names the exact
 * absent view. It returns a binding with the LinearLayoutCompat root and btnAction, or reports the
 * missing view's resource name and returns null.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.BottomSheetLanguageNotSupportBinding
import unnamed.ErrorReporter
import androidx.viewbinding.ViewBindings

internal object NotSupportLanguageBottomSheetInflater {
    // Inflates the layout and binds the required child views; reports the first missing one.
    fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): BottomSheetLanguageNotSupportBinding? {
        // The container supplies layout parameters but is not attached here, so attaching can stay
        // under the caller's flag.
        val view = inflater.inflate(R.layout.bottom_sheet_language_not_support, container, false)
        // With attachToParent true, a null container makes !! throw NullPointerException.
        if (attachToParent) container!!.addView(view)
        var missingId = R.id.btnAction
        val btnAction = ViewBindings.findChildViewById<android.view.View>(view, R.id.btnAction) as AppCompatTextView?
        if (btnAction != null) {
            missingId = R.id.description
            if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.description) as AppCompatTextView?) != null) {
                // description, icon and title only need to exist; btnAction is the only child the
                // binding keeps.
                missingId = R.id.icon
                if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.icon) as AppCompatImageView?) != null) {
                    missingId = R.id.title
                    if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.title) as AppCompatTextView?) != null) {
                        // Throws ClassCastException if the layout root is not a
                        // LinearLayoutCompat.
                        return BottomSheetLanguageNotSupportBinding(view as LinearLayoutCompat, btnAction)
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}
