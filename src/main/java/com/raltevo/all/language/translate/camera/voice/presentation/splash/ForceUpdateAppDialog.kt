/*
 * Shows a dialog that cannot be cancelled and whose only action sends the user to the app's store
 * page and then closes it. onInflateView inflates the layout by hand and builds the binding from
 * the root view and btnUpdate, failing at once if the button is missing. onViewCreated then locks
 * cancellation and wires the button, and getTheme supplies the rounded alert style.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseAlertDialog
import unnamed.DialogUpdateAppBinding
import androidx.viewbinding.ViewBindings

class ForceUpdateAppDialog : BaseAlertDialog<DialogUpdateAppBinding>() {

    override val trackingClassName: String = "dialog_force_update"

    override fun onInflateView(inflater: LayoutInflater): DialogUpdateAppBinding {
        // The view is inflated without a parent, and the cast below requires the layout's root to
        // be a LinearLayout.
        val view = inflater.inflate(R.layout.dialog_update_app, null, false)
        val btnUpdate = ViewBindings.findChildViewById(view, R.id.btnUpdate) as AppCompatTextView?
        if (btnUpdate != null) {
            return DialogUpdateAppBinding(view as LinearLayout, btnUpdate)
        }
        // The message includes the resource name of the missing ID, so a mismatch with the layout
        // shows up as soon as the dialog inflates.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnUpdate))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Back presses and outside taps do not close the dialog, so the update button is the only
        // way out.
        setCancelable(false)
        binding.btnUpdate.setClickAction {
            ViewUtils.openAppInStore(requireContext())
            // The dismiss comes after launching the store, and allows state loss so it does not
            // throw if the host's state is already saved.
            dismissAllowingStateLoss()
        }
    }

    override fun getTheme(): Int {
        return R.style.MaterialAlertDialog_rounded_16
    }
}
