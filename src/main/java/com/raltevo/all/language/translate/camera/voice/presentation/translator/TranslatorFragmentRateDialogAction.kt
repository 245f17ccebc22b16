/*
 * Wraps the fragment's showRateDialog as a no-argument callback, so it can be passed to code that
 * takes a Function0.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

internal class TranslatorFragmentRateDialogAction(private val fragment: TranslatorFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showRateDialog()
    }
}
