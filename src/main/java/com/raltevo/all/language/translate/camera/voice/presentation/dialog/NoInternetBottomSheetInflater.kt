/*
 * Builds the no-internet bottom sheet binding from its layout. inflate checks five child views in
 * a fixed order and records each ID before its lookup, so a failure names the missing view. On
 * success it returns a binding holding the LinearLayoutCompat root, btnCheck and imvClose; on
 * failure it reports the view's resource name and returns null.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.BottomSheetNoInternetBinding
import unnamed.ErrorReporter
import androidx.viewbinding.ViewBindings

internal object NoInternetBottomSheetInflater {
    // Inflates the layout and binds the required child views; reports the first missing one.
    fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): BottomSheetNoInternetBinding? {
        // Passing container while not attaching lets the inflater build the root's layout
        // parameters from the parent; attaching is done separately on the next line.
        val view = inflater.inflate(R.layout.bottom_sheet_no_internet, container, false)
        // When attachToParent is true, container must be non-null, otherwise !! throws
        // NullPointerException.
        if (attachToParent) container!!.addView(view)
        var missingId = R.id.btn_check
        val btnCheck = ViewBindings.findChildViewById<android.view.View>(view, R.id.btn_check) as AppCompatTextView?
        if (btnCheck != null) {
            missingId = R.id.description
            // description, lottie_loading and title are only checked for presence and are not
            // stored in the binding.
            if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.description) as AppCompatTextView?) != null) {
                missingId = R.id.imvClose
                val imvClose = ViewBindings.findChildViewById<android.view.View>(view, R.id.imvClose) as AppCompatImageView?
                if (imvClose != null) {
                    missingId = R.id.lottie_loading
                    if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.lottie_loading) as LottieAnimationView?) != null) {
                        missingId = R.id.title
                        if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.title) as AppCompatTextView?) != null) {
                            // The root must be a LinearLayoutCompat, otherwise this cast throws
                            // ClassCastException.
                            return BottomSheetNoInternetBinding(view as LinearLayoutCompat, btnCheck, imvClose)
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}
