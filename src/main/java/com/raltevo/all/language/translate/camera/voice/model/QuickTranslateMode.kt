/*
 * Defines the quick-translate modes, each bundling a drawable, a title string and a description
 * string from the app's R class. Callers read all three values straight from a constant. The empty
 * companion object gives extension functions a place to attach to the type.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

import com.raltevo.all.language.translate.camera.voice.R

@Keep
enum class QuickTranslateMode(val icon: Int, val title: Int, val description: Int) {
    GENERAL_MODE(
        R.drawable.ic_quick_translate_general,
        R.string.quick_translate_general,
        R.string.quick_translate_general_description
    ),
    FULL_SCREEN_MODE(
        R.drawable.ic_quick_translate_fullscreen,
        R.string.quick_translate_fullscreen,
        R.string.quick_translate_fullscreen_description
    ),
    REGION_MODE(
        R.drawable.ic_quick_translate_region,
        R.string.quick_translate_region,
        R.string.quick_translate_region_description
    ),
    TAP_MODE(
        R.drawable.ic_quick_translate_tap,
        R.string.quick_translate_tap,
        R.string.quick_translate_tap_description
    ),
    PHOTO(
        R.drawable.ic_quick_translate_tap,
        R.string.quick_translate_tap,
        R.string.quick_translate_tap_description
    );

    companion object
}
