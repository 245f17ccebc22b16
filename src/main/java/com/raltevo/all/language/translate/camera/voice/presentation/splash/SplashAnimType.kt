package com.raltevo.all.language.translate.camera.voice.presentation.splash

/** The splash animation the view model picks by the device's country. */
enum class SplashAnimType { DEFAULT, VIETNAM_REUNIFICATION_DAY }
