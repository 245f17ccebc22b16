/*
 * The dialog's views come from a binding that LoadingAdsBindingProvider builds on first read. The
 * transparent window background removes the dialog frame's default fill, so only the layout's own
 * views show.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingAdsBindingProvider
import databinding.AdsLoadingBinding

/** The progress dialog shown while a full-screen ad loads; it can't be cancelled. */
class LoadingAdsDialog(context: Context) : Dialog(context) {

    /**
     * onCreate's setContentView is the first read in this class, so the binding is built there
     * unless something reads it earlier.
     */
    val binding: AdsLoadingBinding by lazy(LoadingAdsBindingProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
