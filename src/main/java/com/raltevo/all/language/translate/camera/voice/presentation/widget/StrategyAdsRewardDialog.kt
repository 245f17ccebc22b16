/*
 * Bottom sheet that asks the user to watch a rewarded ad. Its banner, title and description are
 * chosen by an action string that newInstance stores in the arguments. initView maps the action to
 * a drawable and two string resources, then picks how to render the description. Some actions
 * format in hour counts from the Hilt-injected ConfigRepository, the voice action bolds a phrase,
 * and the rest use the plain string.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetRewardStrategyAdsBinding
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ConfigRepository
import unnamed.load

@AndroidEntryPoint
class StrategyAdsRewardDialog :
    Hilt_StrategyAdsRewardDialog<BottomSheetRewardStrategyAdsBinding>(BottomSheetRewardStrategyAdsBinding::inflate) {

    companion object {
        private const val TAG = "StrategyAdsRewardDialog"

        private const val KEY_ACTION_STRATEGY_AD = "KEY_ACTION_STRATEGY_AD"
        /**
         * Stores the action under KEY_ACTION_STRATEGY_AD. A dialog built without this argument
         * falls through to the default strings.
         */
        fun newInstance(isFeatureVip: String): StrategyAdsRewardDialog =
            StrategyAdsRewardDialog().apply {
                arguments = bundleOf(KEY_ACTION_STRATEGY_AD to isFeatureVip)
            }
    }
    /**
     * The check button invokes this before the sheet is dismissed; when it is null, the button
     * only closes the sheet.
     */
    var onClickWatchAds: (() -> Unit?)? = null
    @Inject
    lateinit var remoteConfigController: ConfigRepository
    override val trackingClassName: String = StrategyAdsRewardDialog::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val action = arguments?.getString(KEY_ACTION_STRATEGY_AD)

        // Unknown or null actions get the reward banner, the usage-limit title and the camera
        // description.
        val (
            icon: Int,
            titleRes: Int,
            descriptionRes: Int,
        ) = when (action) {
            "UNLOCK_FEATURE" -> {
                Triple(
                    R.drawable.img_banner_iap_1,
                    R.string.exclusive_offer_for_you,
                    R.string.txt_des_unlock_feature
                )
            }

            "UNLOCK_TRANSLATE" -> {
                // The same string serves as both title and description.
                Triple(
                    R.drawable.img_banner_reward_ad,
                    R.string.you_ve_reached_your_free_limit_for_today,
                    R.string.you_ve_reached_your_free_limit_for_today
                )
            }

            "UNLOCK_VOICE_TRANSLATE" -> {
                Triple(
                    R.drawable.img_banner_reward_ad,
                    R.string.usage_limit_reached,
                    R.string.txt_des_unlock_feature_voice_translate
                )
            }

            "UNLOCK_GPT" -> {
                Triple(
                    R.drawable.img_banner_reward_ad,
                    R.string.txt_title_unlock_feature_gpt,
                    R.string.txt_des_unlock_feature_gpt
                )
            }

            else -> {
                Triple(
                    R.drawable.img_banner_reward_ad,
                    R.string.usage_limit_reached,
                    R.string.txt_des_unlock_feature_camera
                )
            }
        }
        binding.apply {
            imgIcon.load(icon)
            title.text = getString(titleRes)
            // A second dispatch on the action decides how descriptionRes is rendered.
            // UNLOCK_TRANSLATE and unknown actions reach else and use the resource with no format
            // arguments.
            when (action) {
                "UNLOCK_FEATURE" -> {
                    // The configured hour count fills the single format argument as text; for
                    // example, 3 becomes "3".
                    description.text = getString(
                        descriptionRes,
                        remoteConfigController.scriptAdsStrategy.vipUnlockHours.toString()
                    )
                }

                "UNLOCK_GPT" -> {
                    description.text = getString(
                        descriptionRes,
                        remoteConfigController.scriptAdsStrategy.unlockFeatureGptHours.toString()
                    )
                }

                "UNLOCK_VOICE_TRANSLATE" -> {
                    val txtVoice = getString(R.string.voice_translate)
                    // This branch builds its text straight from the voice resource, with the
                    // voice-translate label as the argument, so that label can then be located and
                    // bolded.
                    val fullText = getString(
                        R.string.txt_des_unlock_feature_voice_translate,
                        txtVoice
                    )
                    val spannableString = SpannableStringBuilder(fullText)
                    val startIndex = fullText.indexOf(txtVoice)
                    // indexOf finds only the first occurrence. If the formatted text lacks the
                    // label, it returns -1 and the text stays plain. For example, a 15-character
                    // label found at 10 makes endIndex 25, which bolds characters 10 to 24.
                    if (startIndex != -1) {
                        val endIndex = startIndex + txtVoice.length
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    description.text = spannableString
                }

                else -> {
                    description.text = getString(descriptionRes)
                }
            }
            btnCheck.setClickAction {
                onClickWatchAds?.invoke()
                dismissAllowingStateLoss()
            }
            btnClose.setClickAction { dismissAllowingStateLoss() }
        }
    }

}
