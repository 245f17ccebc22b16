package com.raltevo.all.language.translate.camera.voice.presentation.home

/** One-off events of the home view model: show the feature tutorial, or scroll the hub once. */
sealed interface HomeEvent

object HomeEventShowTutorial : HomeEvent

object HomeEventScroll : HomeEvent
