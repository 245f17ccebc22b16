/*
 * Shows a bottom sheet that asks for a file password and reports Cancel and OK through the two
 * callback properties. The sheet cannot be closed by back press or an outside tap. Cancel closes
 * the sheet first and then calls onCanceled. OK only calls onCompleted. The OK button is enabled
 * and restyled on each edit of the password field.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetActionInputFilePasswordBinding
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import unnamed.PasswordInvalidDelegate

class ActionInputFilePasswordDialog :
    BaseBottomSheetDialog<BottomSheetActionInputFilePasswordBinding>(
        BottomSheetActionInputFilePasswordBinding::inflate
    ) {

    var viewModel: ((Any?) -> Unit)? = null
    var isPasswordInvalid by PasswordInvalidDelegate(this)

    /**
     * Called when OK is tapped. Unlike Cancel, the sheet is not dismissed here, so it stays open
     * while this runs.
     */
    var onCompleted: (() -> Unit)? = null

    /** Told of Cancel, after the dialog closes (the PDF viewer goes back). */
    var onCanceled: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the sheet not cancelable, back press and outside taps are ignored, so Cancel is the
        // only way out that the sheet itself offers.
        setCancelable(false)
        binding.apply {
            btnCancel.setOnClickListener {
                // Dismissing before the callback means onCanceled always runs after the close has
                // been requested.
                dismiss()
                onCanceled?.invoke()
            }
            btnOk.setOnClickListener {
                onCompleted?.invoke()
            }
            edtFilePassword.apply {
                requestFocus()
                // A sheet shown again after a wrong password says so on the field.
                if (isPasswordInvalid) error = getString(R.string.msg_wrong_password)
                // Runs after every text change. Empty text or text that is only whitespace (for
                // example "  ") disables OK and gives it the disabled background and text colour;
                // any other text enables it with the gradient background and white text.
                addTextChangedListener {

                    if (text.isNullOrBlank()) {
                        btnOk.run {
                            isEnabled = false
                            setBackgroundResource(R.drawable.shape_rounded_corner_8_color_disable)
                            setTextColor(resources.getColor(R.color.color_text_button_disable, null))
                        }
                    } else {
                        btnOk.run {
                            isEnabled = true
                            setBackgroundResource(R.drawable.shape_gradient_rounded_corner_8)
                            setTextColor(resources.getColor(R.color.color_white, null))
                        }
                    }
                }
            }
        }
    }

    companion object {

    }


}
