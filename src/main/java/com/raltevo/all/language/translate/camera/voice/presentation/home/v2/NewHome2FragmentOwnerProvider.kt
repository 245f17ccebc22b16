/*
 * Forwards each call to the wrapped owner producer and returns its fragment as a
 * ViewModelStoreOwner, with no caching of its own.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class NewHome2FragmentOwnerProvider(private val ownerProducer: NewHome2FragmentOwnerProducer) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
