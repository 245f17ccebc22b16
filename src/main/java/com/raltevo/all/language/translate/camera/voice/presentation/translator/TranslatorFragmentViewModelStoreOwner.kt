/*
 * Adapts TranslatorFragmentViewModelOwner into a producer of ViewModelStoreOwner, so the fragment
 * it returns serves as the owner whose store holds the ViewModel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import androidx.lifecycle.ViewModelStoreOwner

internal class TranslatorFragmentViewModelStoreOwner(private val ownerProducer: TranslatorFragmentViewModelOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
