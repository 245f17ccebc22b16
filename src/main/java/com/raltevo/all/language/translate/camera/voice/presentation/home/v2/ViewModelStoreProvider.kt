/*
 * Returns the view model store of the lazily resolved owner, forcing that Lazy on first call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> Any {
    override fun invoke(): Any {
        return owner.value.viewModelStore
    }
}
