/*
 * Returns the ViewModelStore of the lazily resolved owner. Reading lazyOwner.value forces the
 * Lazy, and a value that is not a ViewModelStoreOwner throws ClassCastException.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewHome1FragmentStoreProducer(
    private val lazyOwner: Lazy<*>,
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        val owner = lazyOwner.value as ViewModelStoreOwner
        return (owner.viewModelStore)
    }
}
