package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

/**
 * Returns a reference to handleTranslateText for use as a flow transform.
 */
private fun handleTranslateTextReference(viewModel: TranslateRealTimeViewModel) =
    viewModel::handleTranslateText
