/*
 * Hands the owner from NewHome6FragmentOwnerProducer on as a ViewModelStoreOwner, failing with
 * ClassCastException if it is not one.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.ViewModelStoreOwner

class NewHome6FragmentStoreOwnerProducer(private val ownerProducer: NewHome6FragmentOwnerProducer) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke() as ViewModelStoreOwner
  }
}
