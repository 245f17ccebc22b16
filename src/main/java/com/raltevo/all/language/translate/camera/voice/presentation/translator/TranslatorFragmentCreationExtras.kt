/*
 * Supplies the CreationExtras used when building a ViewModel, taking the owner from a Lazy so it
 * is resolved only when the extras are first asked for.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class TranslatorFragmentCreationExtras(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // Owners with a default factory hand over their own default extras; any other owner gets
        // CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
