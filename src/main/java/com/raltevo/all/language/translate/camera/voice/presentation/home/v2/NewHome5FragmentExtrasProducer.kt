/*
 * Supplies view-model creation extras from a lazily resolved owner, reading the Lazy only when
 * invoked.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras


import androidx.lifecycle.viewmodel.CreationExtras.Empty

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewHome5FragmentExtrasProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // Owners with a default factory provide their own extras, and any other owner gets the
        // Empty extras.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            Empty
        }
    }
}
