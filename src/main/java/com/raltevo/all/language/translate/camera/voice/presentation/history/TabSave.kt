package com.raltevo.all.language.translate.camera.voice.presentation.history

/** The tab of the saved-translations screen, with the index of its page in the pager. */
enum class TabSave(val position: Int) { HISTORY(0), CONVERSATION(1) }
