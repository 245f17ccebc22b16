/*
 * Shows a system error dialog with retry, cancel and background-tap actions. createBinding checks
 * six child views in order and keeps bgView, btCancel and btnRetry with the ConstraintLayout root.
 * If any view is missing it reports that view's resource name and returns null. onViewCreated logs
 * a screen event, makes the dialog cancelable and attaches to each tappable view a
 * DialogClickListener holding this dialog and an index of 0, 1 or 2.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseDialogFragment
import unnamed.DialogClickListener
import unnamed.DialogSystemErrorBinding
import unnamed.ErrorReporter
import unnamed.TrackingEvents
import androidx.viewbinding.ViewBindings

/**
 * onRetry is a public nullable property, so code holding the dialog can read and call it.
 */
class SystemErrorDialog(val onRetry: (() -> Unit)?) : BaseDialogFragment<DialogSystemErrorBinding>() {
    // Inflates the layout and binds the required child views; reports the first missing one.
    override fun createBinding(): DialogSystemErrorBinding? {
        // Inflated with no parent; the root must be a ConstraintLayout for the cast when the
        // binding is built.
        val view = layoutInflater.inflate(R.layout.dialog_system_error, null, false)
        // missingId always names the view about to be looked up, e.g. R.id.icError if the first
        // four views exist but the error icon does not.
        var missingId = R.id.bgView
        val bgView = ViewBindings.findChildViewById<View>(view, R.id.bgView)
        if (bgView != null) {
            missingId = R.id.btCancel
            val btCancel = ViewBindings.findChildViewById(view, R.id.btCancel) as AppCompatTextView?
            if (btCancel != null) {
                missingId = R.id.btnRetry
                val btnRetry = ViewBindings.findChildViewById(view, R.id.btnRetry) as AppCompatTextView?
                if (btnRetry != null) {
                    missingId = R.id.desConfirm
                    if ((ViewBindings.findChildViewById(view, R.id.desConfirm) as AppCompatTextView?) != null) {
                        // desConfirm, icError and lbDownload are only checked for presence and are
                        // not stored in the binding.
                        missingId = R.id.icError
                        if ((ViewBindings.findChildViewById(view, R.id.icError) as AppCompatImageView?) != null) {
                            missingId = R.id.lbDownload
                            if ((ViewBindings.findChildViewById(view, R.id.lbDownload) as AppCompatTextView?) != null) {
                                return DialogSystemErrorBinding(view as ConstraintLayout, bgView, btCancel, btnRetry)
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Android recreates fragments through this no-argument constructor, after which onRetry is
     * null.
     */
    constructor() : this(null)

    override val height: Int = -1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingEvents.trackScreenEvent("dialog_download_font_assets", true)
        isCancelable = true
        // Index 0 is retry, 1 is cancel and 2 is the background, each with its own listener
        // instance.
        binding.btnRetry.setClickAction(DialogClickListener(this, 0))
        binding.btCancel.setClickAction(DialogClickListener(this, 1))
        binding.bgView.setClickAction(DialogClickListener(this, 2))
    }
}
