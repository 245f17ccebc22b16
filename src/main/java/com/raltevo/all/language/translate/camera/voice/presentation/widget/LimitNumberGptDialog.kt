/*
 * Bottom sheet shown when the GPT translation quota is reached. Its title depends on a daily count
 * read from the arguments, and the watch-ads button is the only control that reports back through
 * onCloseCallback.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.os.Bundle
import android.view.View
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetLimitNumberTranslateGptBinding
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog

class LimitNumberGptDialog :
    BaseBottomSheetDialog<BottomSheetLimitNumberTranslateGptBinding>(BottomSheetLimitNumberTranslateGptBinding::inflate) {

    var onCloseCallback: (() -> Unit)? = null
    override val trackingClassName: String = "limit_number_gpt_dialog"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing this is 0, which picks the generic title. For
        // example, 5 gives the daily-free-messages string formatted with "5".
        val countTranslate = arguments?.getInt("key_number_translate") ?: 0
        binding.apply {
            imvClose.setClickAction { dismissAllowingStateLoss() }
            tvTitle.text =
                if (countTranslate > 0) context?.getString(R.string.enjoy_n_daily_free_messages, countTranslate.toString()) else context?.getString(
                    R.string.unleash_the_full_potential_of_nai_translate
                )
            // Closes the sheet without calling any callback.
            btnIAP.setClickAction {
                dismissAllowingStateLoss()
            }
            btnWatchAds.setClickAction {
                // The callback runs before dismissal, while the fragment is still attached.
                onCloseCallback?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
