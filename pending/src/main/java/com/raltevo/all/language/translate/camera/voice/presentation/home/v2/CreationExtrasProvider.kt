package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import unnamed.CreationExtrasEmpty
import unnamed.DefaultViewModelOwner
import unnamed.LazyValue
import unnamed.ViewModelStoreHolder

class CreationExtrasProvider(
    private val owner: LazyValue<ViewModelStoreHolder>,
) : () -> Any {
    override fun invoke(): Any {
        val value = owner.value
        val extrasOwner: DefaultViewModelOwner? = value as? DefaultViewModelOwner

        // Owners that are not DefaultViewModelOwner fall back to the shared empty extras instance,
        // so the result is never null.
        return extrasOwner?.defaultViewModelCreationExtras
            ?: CreationExtrasEmpty.instance
    }
}
