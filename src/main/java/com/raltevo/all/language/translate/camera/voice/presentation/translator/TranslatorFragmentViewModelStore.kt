/*
 * Provides the ViewModelStore of an owner held in a Lazy, so the owner is looked up only when the
 * store is requested.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class TranslatorFragmentViewModelStore(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading owner.value runs the Lazy on first use; later calls reuse the same owner.
        return owner.value.viewModelStore
    }
}
