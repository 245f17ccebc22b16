/*
 * Wraps FragmentTranslatorBinding.inflate as a three-argument function object, so code that
 * expects an inflater function can build the translator fragment's view binding from an inflater,
 * an optional parent and an attach flag.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentTranslatorBinding

internal class TranslatorFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTranslatorBinding?> {
    /**
     * The nullable return type only widens the function type; all three arguments pass straight to
     * inflate.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTranslatorBinding? {
        return FragmentTranslatorBinding.inflate(inflater, parent, attachToParent)
    }
}
