/*
 * Hides the keyboard from the binding by delegating to the translator text field's hideKeyboard.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import com.raltevo.all.language.translate.camera.voice.databinding.FragmentTranslatorBinding

internal fun FragmentTranslatorBinding.hideKeyboard() {
    editTextTranslator.hideKeyboard()
}
