/*
 * Shows the feedback screen: selectable option chips built from FeedbackViewModel's state, a
 * free-text field and a send button. onViewCreated switches the window to resize mode for the
 * keyboard, wires the clicks and collects uiState while the fragment is started; onDestroyView
 * hides the keyboard and switches to pan mode. Chips are created once from the first state, and
 * after that a tap asks the view model to toggle the option and restyles that chip from the
 * returned flag. Send is enabled while an option is selected or the text is not blank, and sending
 * saves through the view model and leaves the screen.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DimenUtils
import unnamed.FeedbackUiState
import unnamed.FontUtils
import unnamed.FragmentFeedbackBinding
import unnamed.toSp

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment<FragmentFeedbackBinding>(FeedbackBindingInflater.instance) {

    override val trackingClassName: String = "feedback_screen"

    val viewModel: FeedbackViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initView()
        observerData()
    }

    /**
     * Back goes through the back icon's click action, so it behaves the same as tapping that icon.
     */
    override fun onBackPressed() {
        binding.imvBack.performClick()
    }

    private fun initView() {
        // Typing alone can enable or disable send, so each text change checks the button again
        // against the current selection.
        binding.edtFeedback.doAfterTextChanged {
            handleEnableButton(viewModel.uiState.value)
        }

        ViewUtils.setClickAction(binding.imvBack) {
            popBackStack()
        }

        ViewUtils.setClickAction(binding.btnSend) {
            // Selected labels and the typed text are handed to the view model before leaving the
            // screen.
            viewModel.saveRate(binding.edtFeedback.text.toString())
            popBackStack()
        }
    }

    private fun observerData() {
        launchAndRepeatStarted({
            viewModel.uiState.collect { setupUIState(it) }
        })
    }

    fun setupUIState(it: FeedbackUiState) {
        // Chips are built only while the container is empty, which is on the first emission; later
        // emissions leave them alone because taps restyle chips directly in onItemSelected.
        if (binding.flexBox.childCount <= 0) {
            it.options.forEach { option ->
                binding.flexBox.addViewFeedback(option)
                if (it.selected.contains(option)) {
                    // The chip just added is the last child, so it can be styled as selected when
                    // the state already lists its option.
                    val chip = binding.flexBox.getChildAt(binding.flexBox.childCount - 1) as AppCompatTextView
                    ViewUtils.setBackgroundTint(chip, R.color.primary)
                    ViewUtils.setTextColorRes(chip, R.color.white)
                }
            }
        }
        handleEnableButton(it)
    }

    /**
     * Creates one unselected chip for the option, with a white tint, neutral text, 16dp by 8dp
     * padding, and margins of 6dp above and below and 12dp on the right.
     */
    private fun FlexboxLayout.addViewFeedback(option: FeedBackOption) {
        val textView = AppCompatTextView(requireContext())
        textView.apply {
            text = option.label
            textSize = resources.getDimension(R.dimen.dp_16).toSp()
            typeface = FontUtils.getFont(requireContext(), R.font.sfpro_regular)
            setBackgroundResource(R.drawable.bg_light_blue_12)
            ViewUtils.setBackgroundTint(this, R.color.white)
            includeFontPadding = false
            ViewUtils.setTextColorRes(this, R.color.neutral_1)
            setPadding(
                DimenUtils.dpToPx(16f),
                DimenUtils.dpToPx(8f),
                DimenUtils.dpToPx(16f),
                DimenUtils.dpToPx(8f)
            )
            layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            ).apply {
                order = 1
                flexGrow = 0f
                flexShrink = 1f
                alignSelf = AlignSelf.AUTO
                flexBasisPercent = -1f
                minWidth = -1
                minHeight = -1
                maxWidth = 16777215
                maxHeight = 16777215
                setMargins(0, DimenUtils.dpToPx(6f), DimenUtils.dpToPx(12f), DimenUtils.dpToPx(6f))
            }

            // The click passes in the chip itself, which is restyled in place.
            ViewUtils.setClickAction(this) {
                onItemSelected(it as AppCompatTextView, option)
            }
        }
        addView(textView)
    }

    private fun onItemSelected(textView: AppCompatTextView, option: FeedBackOption) {
        // The view model returns true when the option was already selected and has just been
        // removed, so true picks the unselected colours and false the primary background with
        // white text.
        val value = viewModel.handleSelectFeedback(option)
        ViewUtils.setBackgroundTint(textView,
            if (value) com.raltevo.all.language.translate.camera.voice.R.color.button_main_bg else com.raltevo.all.language.translate.camera.voice.R.color.primary
        )
        ViewUtils.setTextColorRes(textView,
            if (value) com.raltevo.all.language.translate.camera.voice.R.color.neutral_1 else com.raltevo.all.language.translate.camera.voice.R.color.white
        )
    }

    fun handleEnableButton(it: FeedbackUiState) {
        // For example, with no option selected and only spaces typed the button stays disabled;
        // one selected option or any non-blank text enables it.
        if (it.selected.isNotEmpty() || !binding.edtFeedback.text.isNullOrBlank()) {
            binding.btnSend.setBackgroundResource(
                com.raltevo.all.language.translate.camera.voice.R.drawable.bg_button_rate_20
            )
            // Text colour is set only while the fragment still has a context.
            context?.let { context ->
                binding.btnSend.setTextColor(context.getColor(com.raltevo.all.language.translate.camera.voice.R.color.white))
            }
            binding.btnSend.isEnabled = true
        } else {
            binding.btnSend.setBackgroundResource(
                com.raltevo.all.language.translate.camera.voice.R.drawable.bg_button_disable
            )
            context?.let { context ->
                binding.btnSend.setTextColor(context.getColor(com.raltevo.all.language.translate.camera.voice.R.color.primary))
            }
            binding.btnSend.isEnabled = false
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden and the window is put back to pan mode before the base class
        // tears the view down.
        ViewUtils.clearFocusAndHideKeyboard(binding.root)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroyView()
    }
}
