package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> Any {
    override fun invoke(): Any {
        val value = owner.value
        val extrasOwner: HasDefaultViewModelProviderFactory? = value as? HasDefaultViewModelProviderFactory

        // Owners that are not HasDefaultViewModelProviderFactory fall back to the shared empty extras instance,
        // so the result is never null.
        return extrasOwner?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
