/*
 * Builds a supplier that resolves the lazy owner only when invoked and returns that owner's
 * ViewModelStore.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun Lazy<ViewModelStoreOwner>.buildStoreFactory(): () -> ViewModelStore {
    val owner = this
    fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
    return ::invoke
}
