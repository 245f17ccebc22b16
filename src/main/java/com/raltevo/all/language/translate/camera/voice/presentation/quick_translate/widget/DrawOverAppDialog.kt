/*
 * Shows a bottom sheet that plays the quick-translate settings animation and offers allow and
 * later buttons. Each button gets a DrawOverDialogListener built from this dialog and its own
 * index. The optional callbacks lambda is a public property, so code holding the dialog can reach
 * it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget

import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieCompositionFactory
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.DialogDrawOverAppBinding
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import unnamed.DrawOverDialogListener

class DrawOverAppDialog(val callbacks: ((Boolean) -> Unit)? = null) : BaseBottomSheetDialog<DialogDrawOverAppBinding>(DialogDrawOverAppBinding::inflate) {
    override val trackingClassName: String
        get() = "dialog_draw_over_app"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.anim.apply {
            // fromRawResSync parses the raw resource on the calling thread; if parsing fails,
            // value is null and the view stays empty instead of throwing.
            LottieCompositionFactory.fromRawResSync(context, R.raw.anim_quick_translate_setting).value?.let { lottie ->
                setComposition(lottie)
                playAnimation()
            }
        }
        // The index passed with the dialog tells the buttons apart: 0 for allow, 1 for later.
        binding.btnAllow.setClickAction(DrawOverDialogListener(this, 0))
        binding.btnLater.setClickAction(DrawOverDialogListener(this, 1))
    }
}
