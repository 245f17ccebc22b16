package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingBindingProvider
import databinding.LoadingBinding

/** The app's blocking progress dialog: a Lottie spinner on a clear window that can't be cancelled. */
class LoadingDialog(context: Context) : Dialog(context) {

    val binding: LoadingBinding by lazy(LoadingBindingProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
