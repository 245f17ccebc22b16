/*
 * Shows a dialog asking whether to download a language and names that language in its label.
 * createBinding checks six child views in order and keeps bgView, btCancel, btDownload and
 * lbDownload with the ConstraintLayout root; otherwise it reports the first missing view and
 * returns null. onViewCreated logs a screen event and fills the label from a format string with
 * languageName. It also wires download, cancel and background taps to
 * LanguageDownloadClickCallback instances indexed 0, 1 and 2, each holding this dialog.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseDialogFragment
import unnamed.DialogLanguageDownloadBinding
import unnamed.ErrorReporter
import unnamed.LanguageDownloadClickCallback
import unnamed.TrackingEvents
import androidx.viewbinding.ViewBindings

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and a
 * dialog recreated that way gets the default name and a listener that does nothing. languageCode
 * is a plain parameter rather than a property, so it is not kept on the instance.
 */
class DownloadLanguageDialog(
    val languageName: String = "",
    languageCode: String = "",
    val listener: () -> Unit = {},
) : BaseDialogFragment<DialogLanguageDownloadBinding>() {
    // Inflates the layout and binds the required child views; reports the first missing one.
    override fun createBinding(): DialogLanguageDownloadBinding? {
        // Inflated without a parent; the root must be a ConstraintLayout for the cast when the
        // binding is built.
        val view = layoutInflater.inflate(R.layout.dialog_language_download, null, false)
        // missingId is set to each ID before that view is looked up, so on failure it names the
        // first view not found, e.g. R.id.desConfirm when the four views before it exist.
        var missingId = R.id.bgView
        val bgView = ViewBindings.findChildViewById<View>(view, R.id.bgView)
        if (bgView != null) {
            missingId = R.id.btCancel
            val btCancel = ViewBindings.findChildViewById(view, R.id.btCancel) as AppCompatTextView?
            if (btCancel != null) {
                missingId = R.id.btDownload
                val btDownload = ViewBindings.findChildViewById(view, R.id.btDownload) as AppCompatTextView?
                if (btDownload != null) {
                    missingId = R.id.desConfirm
                    if ((ViewBindings.findChildViewById(view, R.id.desConfirm) as AppCompatTextView?) != null) {
                        // desConfirm and imgConfirm are only checked for presence; unlike the font
                        // dialog, lbDownload is kept because its text is set later.
                        missingId = R.id.imgConfirm
                        if ((ViewBindings.findChildViewById(view, R.id.imgConfirm) as LottieAnimationView?) != null) {
                            missingId = R.id.lbDownload
                            val lbDownload = ViewBindings.findChildViewById(view, R.id.lbDownload) as AppCompatTextView?
                            if (lbDownload != null) {
                                return DialogLanguageDownloadBinding(view as ConstraintLayout, bgView, btCancel, btDownload, lbDownload)
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override val height: Int = -1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingEvents.trackScreenEvent("dialog_download_language", true)
        isCancelable = true
        // languageName fills the string resource's format argument; the ?. call leaves the text
        // null if the fragment has no context.
        binding.lbDownload.text = context?.getString(R.string.download_language_label, languageName)
        // Index 0 is download, 1 is cancel and 2 is the background, each with its own callback
        // instance.
        binding.btDownload.setClickAction(LanguageDownloadClickCallback(this, 0))
        binding.btCancel.setClickAction(LanguageDownloadClickCallback(this, 1))
        binding.bgView.setClickAction(LanguageDownloadClickCallback(this, 2))
    }
}
