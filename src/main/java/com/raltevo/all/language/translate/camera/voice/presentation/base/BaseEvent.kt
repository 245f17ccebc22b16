package com.raltevo.all.language.translate.camera.voice.presentation.base

import androidx.annotation.IdRes

/**
 * A one-shot event a view model sends to its screen: an error, the limit dialog, or a navigation
 * to navigateDirection (logged when isLog is set).
 */
data class BaseEvent(
    val isError: Boolean = false,
    val isShowLimitDialog: Boolean = false,
    val isLog: Boolean = false,
    @IdRes val navigateDirection: Int? = null,
)
