/*
 * Supplies CreationExtras for a view-model lookup. Reading lazyOwner.value forces the Lazy, and a
 * value that is not a ViewModelStoreOwner throws ClassCastException. It returns the owner's
 * default extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewHome1FragmentExtrasProducer(
    private val lazyOwner: Lazy<*>,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val owner = lazyOwner.value as ViewModelStoreOwner
        var factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return factoryOwner?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
