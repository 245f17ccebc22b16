package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.DownloadFontDialog
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.DownloadLanguageDialog
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.NoInternetBottomSheet

/** The no-internet sheet's taps: 0 opens the network settings, 1 closes the sheet. */
class NoInternetClickCallback(private val sheet: NoInternetBottomSheet, private val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (index == 0) sheet.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        sheet.dismissAllowingStateLoss()
    }
}

/** The download-language dialog's taps: 0 closes it and starts the download, 1 (cancel) and 2 (background) only close it. */
class LanguageDownloadClickCallback(private val dialog: DownloadLanguageDialog, private val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        if (index == 0) dialog.listener()
    }
}

/** The font-download dialog's taps: 0 closes it and starts the download, 1 (cancel) and 2 (background) only close it. */
class FontDownloadClickCallback(private val dialog: DownloadFontDialog, private val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        if (index == 0) dialog.onDownloadCallback?.invoke()
    }
}
