/*
 * Shows an intro bottom sheet for one quick-translate mode. It reads a FeatureQuickTranslate from
 * the fragment arguments under key_data_quick_translate, and falls back to a general-mode default
 * with a limit of 3 when none is found. The feature name maps to a QuickTranslateMode, which picks
 * the Lottie animation, title and description. The free-use count is formatted into its own text
 * line, and the got-it button only dismisses the sheet.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.airbnb.lottie.LottieCompositionFactory
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetIntroModeQuicktranslateBinding
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.model.FeatureQuickTranslate
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateMode
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog

class IntroFeatureQuickTranslateDialog : BaseBottomSheetDialog<BottomSheetIntroModeQuicktranslateBinding>(
    BottomSheetIntroModeQuicktranslateBinding::inflate
) {
    override val trackingClassName: String
        get() = "IntroFeatureQuickTranslateDialog"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and later the typed getParcelable overload is used; older versions use the
        // deprecated untyped call with a safe cast, so a value of another type becomes null and
        // the default applies.
        val quickTranslate = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("key_data_quick_translate", FeatureQuickTranslate::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("key_data_quick_translate") as? FeatureQuickTranslate
            }
        } ?: FeatureQuickTranslate(QuickTranslateMode.GENERAL_MODE.name, numberLimit = 3)
        // Unknown feature names fall back to the general mode
        val mode = runCatching {
            // valueOf is case-sensitive: "general_mode" throws IllegalArgumentException, and
            // runCatching turns that into GENERAL_MODE.
            QuickTranslateMode.valueOf(quickTranslate.feature)
        }.getOrDefault(QuickTranslateMode.GENERAL_MODE)

        // With the default argument, the format string receives 3.
        binding.tvNumberFree.text =
            getString(R.string.txt_free_feature_quick_translate, quickTranslate.numberLimit)


        // As an expression over the enum, this when must cover every constant, so a new mode will
        // not compile until it gets an animation. TAP_MODE and PHOTO share the popup animation.
        val animResId = when (mode) {
            QuickTranslateMode.GENERAL_MODE -> R.raw.anim_quick_translate_general
            QuickTranslateMode.FULL_SCREEN_MODE -> R.raw.anim_quick_translate_full_screen
            QuickTranslateMode.REGION_MODE -> R.raw.anim_quick_translate_region
            QuickTranslateMode.TAP_MODE, QuickTranslateMode.PHOTO -> R.raw.anim_quick_translate_popup
        }
        binding.animIntro.apply {
            LottieCompositionFactory.fromRawResSync(context, animResId).value?.let { lottie ->
                setComposition(lottie)
                playAnimation()
            }
        }

        // In TAP_MODE the description keeps whatever text the layout provides.
        if (mode != QuickTranslateMode.TAP_MODE) {
            binding.tvDescription.text = getString(mode.description)
        }

        binding.titleMode.text = getString(mode.title)

        binding.btnGotIt.setClickAction { dismiss() }
    }
}
