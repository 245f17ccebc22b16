/*
 * Lists the translation tones, each tying a numeric code to a label string resource, a context
 * string resource and an optional drawable. The 21 codes run from 1 to 21, each used once, but the
 * entries are declared out of code order, so code, ordinal and declaration order all differ. @Keep
 * stops R8 from removing or renaming the enum and its members.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.raltevo.all.language.translate.camera.voice.R

@Keep
enum class ToneMode(val code: Int, val toneText: Int, val toneContext: Int, @DrawableRes val icon: Int) {
    /**
     * CASUAL has ordinal 0 but code 5, so look tones up by code rather than by position; ORIGINAL
     * is the entry with code 1.
     */
    CASUAL(
        code = 5,
        toneText = R.string.txt_casual,
        toneContext = R.string.txt_context_casual,
        icon = R.drawable.ic_tone_casual
    ),
    POLITE(
        code = 4,
        toneText = R.string.txt_polite,
        toneContext = R.string.txt_context_polite,
        icon = 0
    ),
    ORIGINAL(
        code = 1,
        toneText = R.string.txt_original,
        toneContext = R.string.txt_context_original,
        icon = R.drawable.ic_tone_original
    ),
    FORMAL(
        code = 6,
        toneText = R.string.txt_formal,
        toneContext = R.string.txt_context_formal,
        icon = 0
    ),

    TECHNICAL(
        code = 7,
        toneText = R.string.txt_technical,
        toneContext = R.string.txt_context_technical,
        icon = 0
    ),
    BUSINESS_POLITE(
        code = 8,
        toneText = R.string.txt_business_polite,
        toneContext = R.string.txt_context_business_polite,
        icon = 0
    ),
    PROFESSIONAL(
        code = 3,
        toneText = R.string.txt_professional,
        toneContext = R.string.txt_context_professional,
        icon = R.drawable.ic_tone_professional
    ),

    MOTIVATIONAL(
        code = 9,
        toneText = R.string.txt_motivational,
        toneContext = R.string.txt_context_motivational,
        icon = 0
    ),

    /**
     * EDUCATIONAL is one of just six entries with a drawable, along with CASUAL, ORIGINAL,
     * PROFESSIONAL, FRIENDLY and FUNNY; the rest use 0.
     */
    EDUCATIONAL(
        code = 10,
        toneText = R.string.txt_educational,
        toneContext = R.string.txt_context_educational,
        icon = R.drawable.ic_tone_educationall
    ),
    FRIENDLY(
        code = 2,
        toneText = R.string.txt_friendly,
        toneContext = R.string.txt_context_friendly,
        icon = R.drawable.ic_tone_friendly
    ),
    FUNNY(
        code = 11,
        toneText = R.string.txt_funny,
        toneContext = R.string.txt_context_funny,
        icon = R.drawable.ic_tone_funny
    ),



    FLIRTY(
        code = 12,
        toneText = R.string.txt_flirty,
        toneContext = R.string.txt_context_flirty,
        icon = 0
    ),


    CONCISE(
        code = 13,
        toneText = R.string.txt_concise,
        toneContext = R.string.txt_context_concise,
        icon = 0
    ),

    EXPANDED(
        code = 14,
        toneText = R.string.txt_expanded,
        toneContext = R.string.txt_context_expanded,
        icon = 0
    ),

    INSPIRATIONAL(
        code = 15,
        toneText = R.string.txt_inspirational,
        toneContext = R.string.txt_context_inspirational,
        icon = 0
    ),


    SARCASTIC(
        code = 16,
        toneText = R.string.txt_sarcastic,
        toneContext = R.string.txt_context_sarcastic,
        icon = 0
    ),


    ROMANTIC(
        code = 17,
        toneText = R.string.txt_romantic,
        toneContext = R.string.txt_context_romantic,
        icon = 0
    ),


    FORMAL_CONCISE(
        code = 18,
        toneText = R.string.txt_formal_concise,
        toneContext = R.string.txt_context_formal_concise,
        icon = 0
    ),

    EMPATHETIC(
        code = 19,
        toneText = R.string.txt_empathetic,
        toneContext = R.string.txt_context_empathetic,
        icon = 0
    ),


    PLAYFUL(
        code = 20,
        toneText = R.string.txt_playful,
        toneContext = R.string.txt_context_playful,
        icon = 0
    ),


    /**
     * STORYTELLING has the highest code, 21. A new tone needs a code that is not yet taken, since
     * nothing here keeps codes unique.
     */
    STORYTELLING(
        code = 21,
        toneText = R.string.txt_storytelling,
        toneContext = R.string.txt_context_storytelling,
        icon = 0
    );
    /**
     * The companion is empty; it only allows ToneMode.Companion extension functions to be
     * declared.
     */
    companion object {
    }


}
