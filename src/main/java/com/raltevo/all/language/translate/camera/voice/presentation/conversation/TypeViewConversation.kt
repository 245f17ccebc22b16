/*
 * Lists the conversation screen's view modes, each pairing an icon drawable with a description
 * string resource.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.raltevo.all.language.translate.camera.voice.R

/**
 * Keep tells code shrinkers not to remove or rename this enum.
 */
@Keep
enum class TypeViewConversation(
    @DrawableRes val icon: Int,
    @StringRes val description: Int
) {
    NORMAL(R.drawable.ic_view_default_1, R.string.txt_default_mode),
    SYMMETRICAL(R.drawable.ic_view_symmetrical, R.string.txt_flip_mode),
    CONSECUTIVELY(R.drawable.ic_view_consecutive, R.string.txt_parallel_mode),
    HORIZONTAL(R.drawable.ic_view_horizontal, R.string.txt_landscape_mode);

    /**
     * An empty companion lets extension functions be declared on TypeViewConversation itself.
     */
    companion object
}
