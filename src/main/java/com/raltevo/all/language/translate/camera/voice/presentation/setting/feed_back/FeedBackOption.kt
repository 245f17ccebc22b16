package com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back

/** A ready-made feedback reason the user can tick. */
data class FeedBackOption(val label: String)
