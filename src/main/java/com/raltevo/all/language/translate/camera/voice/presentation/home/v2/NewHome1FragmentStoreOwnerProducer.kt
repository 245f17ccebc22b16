/*
 * Adapts the owner producer to a ViewModelStoreOwner function by calling it on each invoke, so the
 * fragment itself acts as the store owner.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.ViewModelStoreOwner

class NewHome1FragmentStoreOwnerProducer(
    private val ownerProducer: NewHome1FragmentOwnerProducer,
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
