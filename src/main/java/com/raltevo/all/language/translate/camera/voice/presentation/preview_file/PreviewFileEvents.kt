package com.raltevo.all.language.translate.camera.voice.presentation.preview_file

/** The saved source language is the detect option, so the preview asks for one. */
object LanguageDetectedEvent

/** The first page of the file was rendered; value is the path of its image. */
data class ShowFirstPage(val value: String)

/** The first page could not be rendered (value says why): the preview shows the file's name instead. */
data class ShowFileName(val value: String, val fileName: String)
