/*
 * Shows a bottom sheet whose content and buttons depend on an ActionTranslateFile name passed
 * under KEY_ACTION in the fragment arguments. onViewCreated turns that name into an action,
 * falling back to NO_CONTENT. It then switches between the reward panel and the single action
 * button, fills in the icon and texts, and sets isErrorState. The click handlers use the action
 * and isErrorState to decide whether to dismiss and which of onPrimaryAction or onSecondaryAction
 * to call. The callbacks are read only when a button is clicked, so they must be assigned by then.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget

import android.os.Bundle
import android.view.View
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetActionTranslateFileBinding
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.ActionTranslateFile
import unnamed.ActionCallback

class ActionTranslateFileDialog :
    BaseBottomSheetDialog<BottomSheetActionTranslateFileBinding>(
        BottomSheetActionTranslateFileBinding::inflate
    ) {

    var viewModel: ((Any?) -> Unit)? = null

    /**
     * Set in onViewCreated: true for DETECT_LANGUAGE_FAIL, TRANSLATE_FAIL and
     * TRANSLATE_FAIL_BY_FILE_BROKEN, false for the other actions. When it is true, btnAction only
     * dismisses and calls no callback.
     */
    var isErrorState: Boolean = false

    /**
     * Called by btnVip, and by btnAction for WATCH_REWARD. In every case the sheet is dismissed
     * before the call.
     */
    var onPrimaryAction: ActionCallback? = null
    /**
     * Called by btnWatchAds, and by btnAction for non-error actions other than WATCH_REWARD.
     */
    var onSecondaryAction: ActionCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments or the key is absent.
        val hint = arguments?.getString(KEY_ACTION)
        binding.apply {
            btnAction.isSelected = true

            // valueOf throws IllegalArgumentException for a name that is not an enum constant.
            // Both a missing hint and an unknown one end up as NO_CONTENT; for example, "FOO"
            // gives NO_CONTENT.
            val action = try {
                hint?.let { ActionTranslateFile.valueOf(it) }
                    ?: ActionTranslateFile.NO_CONTENT
            } catch (e: IllegalArgumentException) {
                ActionTranslateFile.NO_CONTENT
            }


            // The reward panel is visible only for WATCH_REWARD. Visibility is written only when
            // it differs from the current value.
            if (action == ActionTranslateFile.WATCH_REWARD) {
                if (llReward.visibility != View.VISIBLE) {
                    llReward.visibility = View.VISIBLE
                }
            } else if (llReward.visibility != View.GONE) {
                llReward.visibility = View.GONE
            }

            // The reverse of the rule above: btnAction is hidden for WATCH_REWARD, so the reward
            // sheet offers only btnWatchAds and btnVip.
            if (action != ActionTranslateFile.WATCH_REWARD) {
                if (btnAction.visibility != View.VISIBLE) {
                    btnAction.visibility = View.VISIBLE
                }
            } else if (btnAction.visibility != View.GONE) {
                btnAction.visibility = View.GONE
            }

            when (action) {
                ActionTranslateFile.WATCH_REWARD -> {
                    isErrorState = false
                    icon.setImageResource(R.drawable.img_reward_dialog)
                    title.text = getString(R.string.title_reward_dialog)
                    description.text = getString(R.string.description_reward_dialog)
                }

                ActionTranslateFile.NO_CONTENT -> {
                    isErrorState = false
                    btnAction.text = getString(R.string.select_another_file)
                    icon.setImageResource(R.drawable.img_search_not_found)
                    title.text = getString(R.string.title_no_content_file)
                    description.text = getString(R.string.description_no_content_file)
                }

                ActionTranslateFile.DETECT_LANGUAGE_FAIL -> {
                    isErrorState = true
                    icon.setImageResource(R.drawable.img_upload_error)
                    title.text = getString(R.string.title_detect_language_fail_1)
                    description.text = getString(R.string.description_detect_language_fail_1)
                    btnAction.text = getString(R.string.action_got_it)
                }

                ActionTranslateFile.VALIDATE_SIZE -> {
                    isErrorState = false
                    btnAction.text = getString(R.string.re_upload_file)
                    icon.setImageResource(R.drawable.img_upload_error)
                    title.text = getString(R.string.limit_size_file)
                    description.text = getString(R.string.limit_size_file_description)
                }

                // Shows the same icon and texts as VALIDATE_SIZE.
                ActionTranslateFile.VALIDATE_SIZE_AND_STORE -> {
                    isErrorState = false
                    btnAction.text = getString(R.string.re_upload_file)
                    icon.setImageResource(R.drawable.img_upload_error)
                    title.text = getString(R.string.limit_size_file)
                    description.text = getString(R.string.limit_size_file_description)
                }


                ActionTranslateFile.VALIDATE_BROKEN -> {
                    isErrorState = false
                    icon.setImageResource(R.drawable.img_upload_error)
                    title.text = getString(R.string.title_file_broken)
                    description.text = getString(R.string.description_file_broken)
                    btnAction.text = getString(R.string.action_got_it)
                }

                // Only the flag is set, so the icon, title, description and button text keep
                // whatever the layout defines.
                ActionTranslateFile.TRANSLATE_FAIL -> {
                    isErrorState = true
                }

                ActionTranslateFile.TRANSLATE_FAIL_BY_FILE_BROKEN -> {
                    isErrorState = true
                    icon.setImageResource(R.drawable.img_upload_error)
                    title.text = getString(R.string.title_translate_file_fail)
                    description.text = getString(R.string.description_translate_file_fail)
                    btnAction.text = getString(R.string.action_got_it)
                }
            }

            // Checks run in this order: error state, then WATCH_REWARD, then NO_CONTENT, then
            // everything else. For example, VALIDATE_SIZE dismisses and then calls
            // onSecondaryAction, while TRANSLATE_FAIL only dismisses.
            ViewUtils.setClickAction(btnAction) {
                if (isErrorState) {
                    dismiss()
                } else if (action == ActionTranslateFile.WATCH_REWARD) {
                    dismiss()
                    onPrimaryAction?.invoke()
                } else if (action == ActionTranslateFile.NO_CONTENT) {
                    onSecondaryAction?.invoke()
                } else {
                    dismiss()
                    onSecondaryAction?.invoke()
                }
            }

            // Like btnVip below, this dismisses before its callback, whatever isErrorState is.
            ViewUtils.setClickAction(btnWatchAds) {
                dismiss()
                onSecondaryAction?.invoke()
            }

            ViewUtils.setClickAction(btnVip) {
                dismiss()
                onPrimaryAction?.invoke()
            }
        }

    }

    companion object {
        /**
         * Argument key read in onViewCreated. Its value is expected to be the name of an
         * ActionTranslateFile constant.
         */
        private const val KEY_ACTION = "KEY_ACTION"


    }
}
