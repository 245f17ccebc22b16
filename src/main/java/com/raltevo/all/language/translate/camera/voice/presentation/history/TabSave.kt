package com.raltevo.all.language.translate.camera.voice.presentation.history

/** The tab of the saved-translations screen: text history or conversations. */
enum class TabSave { HISTORY, CONVERSATION }
