/*
 * Yields the view-model store of a lazily resolved owner. The Lazy computes the owner on its first
 * read and reuses it on every later invoke.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewHome5FragmentStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
