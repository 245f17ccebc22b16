package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the owner's default creation extras, or empty extras when it has no default factory
class NewHome6FragmentExtrasProducer(private val owner: Lazy<*>) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val value = owner.value as ViewModelStoreOwner
    // The ViewModelStoreOwner cast above throws on a mismatch. This as? yields null instead, so
    // owners without a default factory get empty extras.
    val factoryOwner = value as? HasDefaultViewModelProviderFactory
    return if (factoryOwner != null) {
      factoryOwner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
