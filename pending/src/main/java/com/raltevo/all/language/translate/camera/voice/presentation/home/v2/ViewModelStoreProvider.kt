package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import unnamed.LazyValue
import unnamed.ViewModelStoreHolder

class ViewModelStoreProvider(
    private val owner: LazyValue<ViewModelStoreHolder>,
) : () -> Any {
    override fun invoke(): Any {
        // The owner is read when the store is requested, not when this provider is built.
        return owner.value.viewModelStore
    }
}
