package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras

class NewHome2FragmentExtrasProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<Any>(0), () -> Any {
  override fun invoke(): Any {
    val owner = ownerLazy.value
    // Owners without a default factory get CreationExtras.Empty in place of their own creation extras.
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
    else CreationExtras.Empty
  }
}
