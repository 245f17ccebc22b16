/*
 * Builds a supplier that returns the owner's default ViewModel creation extras when it has a
 * default factory, and empty extras otherwise.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun Lazy<ViewModelStoreOwner>.provideCreationExtras(): () -> CreationExtras {
    val owner = this
    fun invoke(): CreationExtras {
        // The lazy owner is resolved on each call, not when the supplier is built.
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
    return ::invoke
}
