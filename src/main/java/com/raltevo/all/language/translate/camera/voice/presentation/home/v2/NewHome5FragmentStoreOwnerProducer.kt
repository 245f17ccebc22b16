/*
 * Adapts the fragment-returning producer into a ViewModelStoreOwner producer. Each invoke
 * delegates to it, so the fragment itself is the store owner.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewHome5FragmentStoreOwnerProducer(private val ownerProvider: NewHome5FragmentOwnerProducer) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
