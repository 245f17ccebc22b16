/*
 * Bundles a drawable and two string resources for display with the OpenAiModel value they stand
 * for. The companion holds five fixed instances, one for each model listed here. Because this is a
 * data class, any instance equals a preset whenever all four fields match.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.raltevo.all.language.translate.camera.voice.R

@Keep
data class TypeTranslateModel(
    @DrawableRes val icon : Int,
    @StringRes val title : Int,
    @StringRes val subTitle : Int,
    val model: OpenAiModel
) {
    companion object {
        val typeGpt4oMini = TypeTranslateModel(
            icon = R.drawable.ic_sparkler,
            title = R.string.gpt_4o_mini,
            subTitle = R.string.fast_and_efficient_with_high_accuracy,
            model = OpenAiModel.GPT_4O_MINI
        )

        val typeGptO3Mini = TypeTranslateModel(
            icon = R.drawable.ic_sparkler,
            title = R.string.gpt_o3_mini,
            subTitle = R.string.balanced_speed_and_precision,
            model = OpenAiModel.O3_MINI
        )

        val typeGptO1 = TypeTranslateModel(
            icon = R.drawable.ic_sparkler,
            title = R.string.gpt_o1,
            subTitle = R.string.ultra_fast_for_simple_translations,
            model = OpenAiModel.O1
        )

        /**
         * typeGpt4o is the only preset with ic_sparkler_2; the three presets before it share
         * ic_sparkler.
         */
        val typeGpt4o = TypeTranslateModel(
            icon = R.drawable.ic_sparkler_2,
            title = R.string.gpt_4o,
            subTitle = R.string.most_advanced_context_aware_translations,
            model = OpenAiModel.GPT_4O
        )
        /**
         * typeNormal pairs the translate_expert title with OpenAiModel.TRANSLATE_EXPERT rather
         * than a GPT entry.
         */
        val typeNormal = TypeTranslateModel(
            icon = R.drawable.ic_translate_expert,
            title = R.string.translate_expert,
            subTitle = R.string.default_and_normal,
            model = OpenAiModel.TRANSLATE_EXPERT
        )

    }
}
