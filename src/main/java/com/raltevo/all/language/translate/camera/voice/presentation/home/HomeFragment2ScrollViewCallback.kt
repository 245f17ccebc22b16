/*
 * Wraps the view model's checkToShowTutorial in a no-argument lambda for callers to invoke later.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

internal fun HomeViewModel.scrollViewCallback(): () -> Unit {
    val viewModel = this
    fun invoke() {
        viewModel.checkToShowTutorial()
    }
    return ::invoke
}
