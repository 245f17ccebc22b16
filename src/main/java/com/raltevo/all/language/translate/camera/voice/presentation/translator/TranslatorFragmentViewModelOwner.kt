/*
 * Returns the fragment itself as a no-argument producer, the start of the chain that yields the
 * ViewModel store owner.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

internal class TranslatorFragmentViewModelOwner(private val fragment: TranslatorFragment) : Function0<TranslatorFragment> {
    override fun invoke(): TranslatorFragment {
        return fragment
    }
}
