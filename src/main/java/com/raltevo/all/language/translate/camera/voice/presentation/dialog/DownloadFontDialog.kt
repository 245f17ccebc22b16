/*
 * Shows a dialog offering to download font assets, with download, cancel and background-tap
 * actions. createBinding inflates the layout and checks six child views in a fixed order. It
 * builds a binding from the ConstraintLayout root, bgView, btCancel and btDownload; if any view is
 * absent it reports that view's resource name and returns null. onViewCreated then logs a screen
 * event, makes the dialog cancelable and gives each of the three tappable views a
 * FontDownloadClickCallback holding this dialog and an index of 0, 1 or 2.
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
import unnamed.DialogFontAssetsDownloadBinding
import unnamed.ErrorReporter
import unnamed.FontDownloadClickCallback
import unnamed.TrackingEvents
import androidx.viewbinding.ViewBindings

class DownloadFontDialog(onDownloadCallback: (() -> Unit)?) : BaseDialogFragment<DialogFontAssetsDownloadBinding>() {
    /**
     * Stored as a public property so code outside the constructor can reach the callback; it is
     * null when the dialog was built through the no-argument constructor.
     */
    val onDownloadCallback: (() -> Unit)? = onDownloadCallback

    // Inflates the layout and binds the required child views; reports the first missing one.
    override fun createBinding(): DialogFontAssetsDownloadBinding? {
        // Inflated with no parent, so no parent layout parameters are applied to the root; the
        // root must be a ConstraintLayout or the cast in the return statement throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.dialog_font_assets_download, null, false)
        // missingId is moved to each next ID just before that view's lookup, so a failed check
        // leaves it naming exactly the absent view. For example, if animDownload and bgView exist
        // but btCancel does not, the chain falls through with missingId equal to R.id.btCancel.
        var missingId = R.id.animDownload
        // animDownload, desConfirm and lbDownload are only checked for presence and are not kept
        // in the binding.
        if ((ViewBindings.findChildViewById(view, R.id.animDownload) as LottieAnimationView?) != null) {
            missingId = R.id.bgView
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
                            missingId = R.id.lbDownload
                            if ((ViewBindings.findChildViewById(view, R.id.lbDownload) as AppCompatTextView?) != null) {
                                return DialogFontAssetsDownloadBinding(view as ConstraintLayout, bgView, btCancel, btDownload)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its readable resource name for the report.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Android recreates fragments through a no-argument constructor, and after such a recreation
     * onDownloadCallback is null.
     */
    constructor() : this(null)

    override val height: Int = -1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingEvents.trackScreenEvent("dialog_download_font_assets", true)
        isCancelable = true
        // Each view gets its own callback instance carrying this dialog and a distinct index: 0
        // for download, 1 for cancel, 2 for the background.
        binding.btDownload.setClickAction(FontDownloadClickCallback(this, 0))
        binding.btCancel.setClickAction(FontDownloadClickCallback(this, 1))
        binding.bgView.setClickAction(FontDownloadClickCallback(this, 2))
    }
}
